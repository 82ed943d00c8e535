/*
 * Downloads the image at ImageSaveUtil.imageUrl when one is set, or keeps the bitmap already
 * stored, then saves ImageSaveUtil.bitmap through saveBitmap. It records a success or failure text
 * in resultMessage and posts a message to ImageSaveUtil.handler to report it.
 */
package com.lansatro.pharos.utils;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

final class ImageSaveTask implements Runnable {

    @Override
    public void run() {
        try {
            if (!TextUtils.isEmpty(ImageSaveUtil.imageUrl)) {
                InputStream inputStream = new URL(ImageSaveUtil.imageUrl).openStream();
                ImageSaveUtil.bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            }
            ImageSaveUtil.saveBitmap(ImageSaveUtil.bitmap);
            ImageSaveUtil.resultMessage = "图片保存成功！";
        } catch (IOException e) {
            ImageSaveUtil.resultMessage = "图片保存失败！";
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent on every path; after a non-IO exception, resultMessage keeps the value left from an
        // earlier run.
        ImageSaveUtil.handler.sendMessage(ImageSaveUtil.handler.obtainMessage());

    }
}
