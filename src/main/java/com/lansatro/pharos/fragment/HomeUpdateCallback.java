/*
 * Reacts to AppUpdater events for HomeFragment. When a check starts, it picks the next popup
 * request: if SpUtils holds "is_show_register" as true it asks for donation info, handled by
 * UserDonationObserver, and otherwise it loads adverts of type 12. When the update path reports an
 * error, it may download the APK directly into the app's external files folder, reporting to the
 * fragment's updateListener. Available and dismiss events are ignored.
 */
package com.lansatro.pharos.fragment;

import android.text.TextUtils;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.AppUpdater;
import com.lansatro.pharos.utils.NetWorkStatus;
import com.lansatro.pharos.utils.OkGoUpdateHttpUtil;
import com.lansatro.pharos.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

class HomeUpdateCallback implements AppUpdater.UpdateCallback {
    final HomeFragment fragment;

    HomeUpdateCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.lansatro.pharos.utils.AppUpdater.UpdateCallback
    public void onCheckStart() {
        if (((Boolean) SpUtils.get("is_show_register", false)).booleanValue()) {
            // The request runs on the io scheduler and delivers on the main thread. It is bound to
            // the fragment's DESTROY event, so no result arrives after the fragment is destroyed.
            RetrofitManager.getInstance().getUserCenterService().getUserDonationInfo()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(this.fragment.getLifecycleSubject(), FragmentEvent.DESTROY))
                    .subscribe(new UserDonationObserver(this));
            return;
        }
        this.fragment.loadAdverts(12);
    }

    @Override // com.lansatro.pharos.utils.AppUpdater.UpdateCallback
    public void onUpdateAvailable(UpdateAppBean updateAppBean, UpdateAppManager manager) {
    }

    @Override // com.lansatro.pharos.utils.AppUpdater.UpdateCallback
    public void onError(String url, String version) {
        // The fallback download runs only when the url is non-empty and NetWorkStatus.isWifiConnected reports
        // true for the activity.
        if (!TextUtils.isEmpty(url) && NetWorkStatus.isWifiConnected(this.fragment.activity)) {
            String absolutePath = this.fragment.activity.getExternalFilesDir(null).getAbsolutePath();
            String fileName = "pharos-release-" + version + ".apk";
            // The file name embeds the server's version string, so the path is checked to resolve
            // inside the folder before any download starts; a path outside it means nothing is
            // fetched.
            if (!isInsideFolder(absolutePath, fileName)) {
                return;
            }
            new OkGoUpdateHttpUtil().download(url, absolutePath, fileName, this.fragment.updateListener);
        }
    }

    private static boolean isInsideFolder(String folder, String fileName) {
        try {
            String base = new File(folder).getCanonicalPath();
            String target = new File(folder, fileName).getCanonicalPath();
            // Both paths are canonical, and the base gets a trailing separator, so "/a/files"
            // accepts "/a/files/pharos-release-2.apk" but not a sibling such as "/a/files2/x.apk";
            // an IOException counts as outside.
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override // com.lansatro.pharos.utils.AppUpdater.UpdateCallback
    public void onDismiss() {
    }
}
