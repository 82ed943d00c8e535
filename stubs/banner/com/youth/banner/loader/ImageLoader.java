// Stand-in for Banner 1.x's ImageLoader, which is not served at the API this app calls: the app's
// subclass loads one banner entry into the page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
