/*
 * Starts an app update check by building an UpdateAppManager from the given activity, an
 * OkGoUpdateHttpUtil, the Contens.GETUPGRADELOG address and a one-entry parameter map. It then
 * runs the check with an UpdateAppCallback that forwards to an UpdateCallback. checkUpdate is the
 * shortcut that supplies a LatestVersionCallback as that callback.
 */
package com.lansatro.pharos.utils;

import android.app.Activity;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.lansatro.pharos.R;
import com.lansatro.pharos.net.Contens;

import java.util.HashMap;
import java.util.Map;

public class AppUpdater {
    static String sourceTag;
    static String sourceLabel;
    /**
     * Implementations are wrapped, together with the activity, in the UpdateAppCallback created at
     * the end of checkUpdateWithCallback.
     */
    public interface UpdateCallback {
        void onCheckStart();
        void onUpdateAvailable(UpdateAppBean result, UpdateAppManager manager);
        void onError(String code, String message);
        void onDismiss();
    }

    /**
     * 使用默认回调检查更新
     */
    public static void checkUpdate(Activity activity) {
        checkUpdateWithCallback(activity, new LatestVersionCallback(activity));
    }

    public static void checkUpdateWithCallback(Activity activity, UpdateCallback callback) {
        Map<String, String> params = new HashMap<>();
        // The map is built fresh on each call and always carries the same single "source" entry.
        params.put("source","YingYongBao");

        UpdateAppManager.Builder builder = new UpdateAppManager.Builder();
        builder.a(activity);
        builder.a(new OkGoUpdateHttpUtil());
        builder.c(Contens.GETUPGRADELOG);
        builder.a(e -> e.printStackTrace());
        builder.a(true);
        builder.a(params);
        builder.b(R.mipmap.top_8);
        builder.a(-21411);
        builder.a(new UpdateAppNoOpCallback());
        builder.a().a(new UpdateAppCallback(activity, callback));
    }
}
