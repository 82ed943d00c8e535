/*
 * Gathers small view helpers and the image upload. uploadFile wraps the file in a
 * ProgressRequestBody whose reports go through runOnUiThread to callback.onProgress, and sends it
 * as a multipart part named "file" along with the file name. It then calls onSuccess with the
 * returned address, or onError on a server error or a failed request. compressFile only puts
 * compression in front of uploadFile.
 */
package com.lansatro.pharos.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.lansatro.pharos.model.ImageUploadModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.net.retrofit.ProgressRequestBody;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * dp to pixels, view sizes, and image upload to api_base/imageupload.
 */
public class DensityUtils {

    /**
     * Told on the main thread: progress in percent, then the uploaded image's address or an error.
     */
    public interface UploadCallback {
        void onProgress(double progress);

        void onSuccess(String url);

        void onError();
    }

    /** UploadImgAdapter sizes its add button before its adapter has a context: then the system's density. */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 is 28.0, giving 28.
        return (int) (dp * (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics().density + 0.5f);
    }

    public static void setViewHeight(View view, int height) {
        // Only changes the existing layout params, so the view must already have them;
        // setLayoutParams then makes the view lay out again.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Compresses the image first, then uploads it as uploadFile does.
     */
    public static void compressFile(Activity activity, File file, UploadCallback callback) {
        // The compressed file, not the original, is what gets uploaded, and its name is the one
        // sent.
        uploadFile(activity, CompressHelper.getDefault(activity).compressToFile(file), callback);
    }

    public static void uploadFile(Activity activity, File file, UploadCallback callback) {
        RequestBody body = new ProgressRequestBody(RequestBody.create(MediaType.parse("image/*"), file)) {
            @Override
            protected void onUpload(double progress, long bytesWritten, long totalLength, boolean done) {
                // Scaling by 100 gives the percent the callback promises, so 0.5 becomes 50;
                // runOnUiThread moves each report onto the main thread.
                activity.runOnUiThread(() -> callback.onProgress(progress * 100));
            }
        };
        // The file name goes as a separate text/plain part ahead of the file part.
        RetrofitManager.getInstance().getApiBaseService()
                .imageUpload(RequestBody.create(MediaType.parse("text/plain"), file.getName()),
                        MultipartBody.Part.createFormData("file", file.getName(), body))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<GlobalBeanModel<ImageUploadModel>>() {
                    @Override
                    public void success(GlobalBeanModel<ImageUploadModel> model) {
                        callback.onSuccess(model.data.src);
                    }

                    @Override
                    public void onServerError(GlobalBeanModel<ImageUploadModel> data) {
                        // super.onServerError keeps the base observer's own server-error handling
                        // before the caller is told.
                        super.onServerError(data);
                        callback.onError();
                    }

                    @Override
                    public void error(NetException.ResponseException responseException) {
                        callback.onError();
                    }
                });
    }
}
