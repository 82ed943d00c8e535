package com.lansatro.pharos.utils;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The one image engine the app hands to every album it opens.
 */
public class EasyPhotosUtils {

    private static final ImageEngine IMAGE_ENGINE = new ImageEngine() {
    };

    public static ImageEngine getImageEngine() {
        return IMAGE_ENGINE;
    }
}
