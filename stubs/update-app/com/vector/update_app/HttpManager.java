// Stand-in for update_app's HttpManager (the update_app library is not served at the API this
// app calls): the app's own HTTP client (OkGoUpdateHttpUtil) that the update check and the APK
// download go through. a_2 and b_2 keep the shrunk names the app's callers use.
package com.vector.update_app;

import java.io.File;
import java.util.Map;

public interface HttpManager {
    void asyncGet(String url, Map<String, String> params, a_2 callBack);

    void asyncPost(String url, Map<String, String> params, a_2 callBack);

    void download(String url, String path, String fileName, b_2 callback);

    /** Answer of a GET or POST: a(result) with the body, or onError. */
    interface a_2 {
        void a(String result);

        void onError(String error);
    }

    /** Download progress: a() on start, onProgress, a(file) when written, or onError. */
    interface b_2 {
        void a();

        void onProgress(float progress, long total);

        void a(File file);

        void onError(String error);
    }
}
