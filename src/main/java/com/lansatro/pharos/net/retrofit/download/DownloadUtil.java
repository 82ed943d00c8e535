/*
 * Runs file downloads in the background. downloadFile builds a Retrofit client for the given base
 * URL, fetches the relative URL on a new single-thread executor and streams the body to disk
 * through FileUtil. It reports to the listener either on that worker thread or through uiExecutor.
 * initConfig may supply the OkHttp builder beforehand; otherwise one is made lazily with retries
 * and a 15-second connect timeout. cancelDownload stops the most recent executor and sets a flag
 * that the UI-thread callback checks.
 */
package com.lansatro.pharos.net.retrofit.download;

import android.util.Log;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DownloadUtil {
    private static final String TAG = "DownloadUtil";
    /**
     * Reused by every download; the per-download interceptor is added to a copy, never to this
     * builder.
     */
    private OkHttpClient.Builder mBuilder;
    /**
     * Replaced on each downloadFile call, so cancelDownload reaches only the latest download's
     * executor.
     */
    private ExecutorService mExecutorService;
    private static final int DEFAULT_TIMEOUT = 15;

    /**
     * Set by cancelDownload and read only in the UI-thread callback path; it is reset once a
     * result or failure is handled so the next download is not treated as cancelled.
     */
    private boolean isShutDownTask = false;


    public static DownloadUtil getInstance() {
        return DownloadUtil.SingletonHolder.INSTANCE;
    }


    private final MainThreadExecutor uiExecutor = new MainThreadExecutor();


    public void cancelDownload() {
        isShutDownTask = true;
        mExecutorService.shutdownNow();

    }


    /**
     * 下载文件
     *
     * @param inParam  入参
     * @param listener 下载回调监听
     */
    public void downloadFile(final InputParameter inParam, final DownloadListener listener) {
        DownloadInterceptor interceptor = new DownloadInterceptor(listener);
        if (mBuilder == null) {
            mBuilder = new OkHttpClient.Builder();
            mBuilder.retryOnConnectionFailure(true);
            mBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        }

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(inParam.getBaseUrl())
                .client(mBuilder.build().newBuilder().addInterceptor(interceptor).build())
                .build();
        final DownloadService service = retrofit.create(DownloadService.class);

        mExecutorService = Executors.newSingleThreadExecutor();

        mExecutorService.execute(() -> {
            try {
                // An unsuccessful HTTP response has a null body(), so byteStream() throws and the
                // failure is reported through the catch block below.
                Call<ResponseBody> call = service.downloadWithDynamicUrl(inParam.getRelativeUrl());
                Response<ResponseBody> response = call.execute();
                final File file = FileUtil.writeFile(inParam.getLoadedFilePath(),
                        response.body().byteStream());
                if (listener != null) {
                    // 强制指定了回调线程
                    if (inParam.isCallbackOnUiThread())
                        uiExecutor.execute(() -> {
                            // Cancellation is checked only here; without UI-thread callbacks
                            // the result is always reported. A cancelled result deletes the
                            // written file; a failed write (null file) is reported as failed.
                            if (isShutDownTask) {
                                ToastUtils.show("下载任务已取消");
                                if (file != null && file.exists()) {
                                    file.delete();
                                }
                                isShutDownTask = false;
                            } else if (file == null) {
                                listener.onFailed(null);
                            } else {
                                listener.onFinish(file);
                            }
                        });
                    else {
                        isShutDownTask = false;
                        if (file == null) listener.onFailed(null);
                        else listener.onFinish(file);
                    }
                }
            } catch (final Exception e) {
                // The flag is cleared here, so an exception during a cancelled download reaches
                // the listener as onFailed rather than as the cancel toast.
                isShutDownTask = false;
                if (listener != null) {
                    // 强制指定了回调线程
                    if (inParam.isCallbackOnUiThread())
                        uiExecutor.execute(() -> listener.onFailed(e.getMessage()));
                    else {
                        listener.onFailed(e.getMessage());
                    }
                }
                // Logged on the worker thread whether or not a listener exists.
                Log.e(TAG, e.getMessage(), e);
            }
        });
    }

    /**
     * Takes effect only for downloads started afterwards; the builder is used as given, since the
     * retry and timeout defaults are applied only while mBuilder is null.
     */
    public void initConfig(OkHttpClient.Builder builder) {
        mBuilder = builder;
    }

    private DownloadUtil() {
    }


    private static class SingletonHolder {
        private static final DownloadUtil INSTANCE = new DownloadUtil();
    }
}
