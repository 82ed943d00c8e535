/*
 * saveBitmap wraps writeToGallery and turns its IOException into a failure toast. writeToGallery
 * creates the folder if needed, writes the JPEG, then asks the media scanner to index it.
 */
package com.lansatro.pharos.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a bitmap as a JPEG in the pictures folder and tells the gallery of it.
 */
public class BitmapSaver {

    /**
     * showToast: tells the user whether the picture was saved.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, boolean showToast) {
        try {
            writeToGallery(context, bitmap);
            if (showToast) ToastUtils.show("图片保存成功！");
        } catch (IOException e) {
            e.printStackTrace();
            if (showToast) ToastUtils.show("图片保存失败！");
        }
    }

    static File writeToGallery(Context context, Bitmap bitmap) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A missing folder that mkdirs can't create becomes an IOException, which saveBitmap
        // reports as a failed save.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is JPEG's highest setting; the stream is closed before the broadcast
            // below, so the scanner finds the finished file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }
}
