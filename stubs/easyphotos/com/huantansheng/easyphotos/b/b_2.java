// Stand-in for EasyPhotos' select callback, under the shrunk name b_2 that the app's callers use
// (EasyPhotos is not served at the API this app calls): gets the picked photos when the user
// confirms; isOriginal is always false, as the pick is not compressed.
package com.huantansheng.easyphotos.b;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class b_2 {
    public abstract void a(ArrayList<Photo> photos, boolean isOriginal);
}
