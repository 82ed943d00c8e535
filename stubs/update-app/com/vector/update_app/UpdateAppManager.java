// Stand-in for update_app's UpdateAppManager (the update_app library is not served at the API
// this app calls): asks the update URL through the app's HttpManager, lets the app's callback
// parse and show the answer, and downloads the offered APK. The Builder keeps the shrunk method
// names its callers use.
package com.vector.update_app;

import android.app.Activity;

import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {
    private final Builder builder;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        this.builder = builder;
    }

    /** Checks for a new version: a POST or a GET of the update URL with the builder's parameters. */
    public void a(f callback) {
        callback.b();
        HttpManager.a_2 answer = new HttpManager.a_2() {
            @Override
            public void a(String result) {
                callback.a();
                try {
                    UpdateAppBean bean = callback.b(result);
                    if (bean != null && bean.isUpdate()) {
                        updateApp = bean;
                        callback.a(bean, UpdateAppManager.this);
                    } else {
                        callback.a("no new version");
                    }
                } catch (Exception e) {
                    if (builder.exceptionHandler != null) builder.exceptionHandler.onException(e);
                    callback.a(String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onError(String error) {
                callback.a();
                callback.a(error);
            }
        };
        if (builder.post) builder.httpManager.asyncPost(builder.updateUrl, builder.params, answer);
        else builder.httpManager.asyncGet(builder.updateUrl, builder.params, answer);
    }

    /** Downloads the offered APK into the app's cache folder. */
    public void download(DownloadService.DownloadCallback callback) {
        String url = updateApp.getApkFileUrl();
        File dir = builder.activity.getExternalCacheDir() != null ? builder.activity.getExternalCacheDir() : builder.activity.getCacheDir();
        builder.httpManager.download(url, dir.getAbsolutePath(), url.substring(url.lastIndexOf('/') + 1), new HttpManager.b_2() {
            long max = -1;

            @Override
            public void a() {
                callback.onStart();
            }

            @Override
            public void onProgress(float progress, long total) {
                if (total != max) callback.setMax(max = total);
                callback.onProgress(progress, total);
            }

            @Override
            public void a(File file) {
                callback.onFinish(file);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    public static class Builder {
        Activity activity;
        HttpManager httpManager;
        String updateUrl;
        ExceptionHandler exceptionHandler;
        boolean post;
        Map<String, String> params = new HashMap<>();

        public Builder a(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder a(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder c(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder a(ExceptionHandler handler) {
            this.exceptionHandler = handler;
            return this;
        }

        /** true: ask with a POST, else a GET. */
        public Builder a(boolean post) {
            this.post = post;
            return this;
        }

        public Builder a(Map<String, String> params) {
            this.params = params;
            return this;
        }

        /** The prompt's top picture: the app shows its own UpdateDialog, so it is not used. */
        public Builder b(int topPic) {
            return this;
        }

        /** The prompt's theme colour: the app shows its own UpdateDialog, so it is not used. */
        public Builder a(int themeColor) {
            return this;
        }

        /** The prompt's listener: the app shows its own UpdateDialog, so it is not called. */
        public Builder a(com.vector.update_app.a.c_2 listener) {
            return this;
        }

        public UpdateAppManager a() {
            return new UpdateAppManager(this);
        }
    }
}
