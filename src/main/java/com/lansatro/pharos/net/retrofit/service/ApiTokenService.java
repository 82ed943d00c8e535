/*
 * POSTs form fields to the token path and emits a bare TokenModel.
 */
package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.model.TokenModel;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiTokenService {

    /**
     * With encoded=true, the values are sent exactly as given, so callers must URL-encode them
     * first.
     */
    @FormUrlEncoded
    @POST("token")
    Observable<TokenModel> token(@FieldMap(encoded = true)ArrayMap<String, Object> fields);

}
