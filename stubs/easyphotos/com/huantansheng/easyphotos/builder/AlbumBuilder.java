// Stand-in for EasyPhotos' AlbumBuilder (EasyPhotos is not served at the API this app calls):
// start(requestCode) opens the album or the camera and answers the caller's onActivityResult
// with the Photos in the "keyOfEasyPhotosResult" extra; start(callback) gives them to the
// callback instead. The album is Android's image picker, offered beside the camera when the
// builder shows the camera and has a FileProvider authority for the shot.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.b.b_2;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class AlbumBuilder {
    final Activity activity;
    final Fragment fragment;
    final boolean showCamera;
    final boolean onlyCamera;
    final ImageEngine imageEngine;
    String fileProviderAuthority;

    public AlbumBuilder(Activity activity, Fragment fragment, boolean showCamera, boolean onlyCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.fragment = fragment;
        this.showCamera = showCamera;
        this.onlyCamera = onlyCamera;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.fileProviderAuthority = authority;
        return this;
    }

    /** Android's picker returns one image, which is within any count the app asks for. */
    public AlbumBuilder setCount(int count) {
        return this;
    }

    public void start(int requestCode) {
        launch(requestCode, null);
    }

    public void start(b_2 callback) {
        launch(0, callback);
    }

    @SuppressWarnings("deprecation")
    private void launch(int requestCode, b_2 callback) {
        AlbumResultFragment picker = new AlbumResultFragment();
        picker.builder = this;
        picker.requestCode = requestCode;
        picker.callback = callback;
        android.app.FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(picker, "EasyPhotos").commit();
        manager.executePendingTransactions();
        picker.pick();
    }
}
