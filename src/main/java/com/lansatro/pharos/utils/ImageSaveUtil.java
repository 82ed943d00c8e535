package com.lansatro.pharos.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import java.io.IOException;

/**
 * Saves the image at an address to the gallery on a worker thread, then shows the outcome.
 */
public class ImageSaveUtil {

    static String imageUrl;
    static Bitmap bitmap;
    static String resultMessage;
    static Handler handler;
    private static Context context;

    public static void save(Context context, String url) {
        ImageSaveUtil.context = context.getApplicationContext();
        if (handler == null) {
            handler = new ToastHandler();
        }
        imageUrl = url;
        new Thread(new ImageSaveTask()).start();
    }

    static void saveBitmap(Bitmap bitmap) throws IOException {
        BitmapSaver.writeToGallery(context, bitmap);
    }
}
