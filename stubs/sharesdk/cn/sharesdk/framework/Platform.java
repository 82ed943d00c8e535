// Stand-in for ShareSDK's Platform (third-party sign-in and share are a sign-in service that can't
// be had here): no client and no sign-in are ever valid, and showUser and share answer cancelled
// through the PlatformActionListener on the main looper, as the SDK answers after its own UI.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.HashMap;

public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_VIDEO = 6;
    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    final String name;
    final PlatformDb db = new PlatformDb();
    PlatformActionListener listener;
    boolean ssoDisabled;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
        db.data.clear();
    }

    public void SSOSetting(boolean disabled) {
        ssoDisabled = disabled;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void showUser(String account) {
        cancel(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        cancel(ACTION_SHARE);
    }

    private void cancel(int action) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onCancel(this, action);
        });
    }

    /** What a share would send. */
    public static class ShareParams extends HashMap<String, Object> {
        public void setShareType(int shareType) {
            put("shareType", shareType);
        }

        public void setTitle(String title) {
            put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            put("text", text);
        }

        public void setUrl(String url) {
            put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            put("imageUrl", imageUrl);
        }

        public void setImageData(Bitmap imageData) {
            put("imageData", imageData);
        }

        public void setFileVideo(File fileVideo) {
            put("fileVideo", fileVideo);
        }
    }
}
