/*
 * Parses the asset into a new model on every call; no result is kept between calls.
 */
package com.lansatro.pharos.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.lansatro.pharos.model.AddressModel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The province, city and district tree the address pickers offer, read from the app's asset
 * address.json.
 */
public class AddressUtils {

    public static AddressModel getAddressModel(Context context) {
        // try-with-resources closes the reader whether parsing succeeds or throws.
        try (Reader reader = new InputStreamReader(context.getAssets().open("address.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, AddressModel.class);
        } catch (IOException e) {
            e.printStackTrace();
            // When the asset can't be read, the caller gets a model with an empty data list rather
            // than null, so it can still iterate.
            AddressModel empty = new AddressModel();
            empty.data = new ArrayList<>();
            return empty;
        }
    }
}
