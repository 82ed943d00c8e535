/*
 * Immutable set of download inputs built through Builder. The Builder constructor takes the base
 * URL, relative URL and save path, and setCallbackOnUiThread optionally changes the callback flag.
 * That flag defaults to false, so DownloadUtil calls the listener on its worker thread unless it
 * is set.
 */
package com.lansatro.pharos.net.retrofit.download;

public class InputParameter {

    private final String baseUrl;
    private final String relativeUrl;
    private final String loadedFilePath;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getLoadedFilePath() {
        return loadedFilePath;
    }

    public String getRelativeUrl() {
        return relativeUrl;
    }

    public boolean isCallbackOnUiThread() {
        return isCallbackOnUiThread;
    }

    private final boolean isCallbackOnUiThread;

    /**
     * Copies the builder's current values, so later builder changes do not affect an already built
     * object.
     */
    private InputParameter(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.relativeUrl = builder.relativeUrl;
        this.loadedFilePath = builder.loadedFilePath;
        this.isCallbackOnUiThread = builder.isCallbackOnUiThread;
    }

    public static class Builder {
        String baseUrl;
        String relativeUrl;
        String loadedFilePath;
        boolean isCallbackOnUiThread;

        /**
         * 构造参数Builder
         *
         * @param baseUrl        基地址
         * @param relativeUrl    相对路径地址
         * @param loadedFilePath 文件保存路径
         */
        public Builder(String baseUrl, String relativeUrl, String loadedFilePath) {
            this.baseUrl = baseUrl;
            this.relativeUrl = relativeUrl;
            this.loadedFilePath = loadedFilePath;
        }

        public InputParameter build() {
            return new InputParameter(this);
        }

        /**
         * 是否在UI线程中回调
         *
         * @param isCallbackOnUiThread true函数回调不在线程池中执行 ;false就会在线程池中执行
         * @return builder
         */
        public Builder setCallbackOnUiThread(boolean isCallbackOnUiThread) {
            this.isCallbackOnUiThread = isCallbackOnUiThread;
            return this;
        }

    }
}
