// Part of the EasyPhotos stand-in (EasyPhotos is not served at the API this app calls): a
// platform fragment without a view (so the result reaches it alone, not the activity) that starts
// Android's picker or camera for an AlbumBuilder, turns what comes back into a Photo (a picked
// image is copied into the app's Pictures folder so that it has a file path) and hands it to the
// builder's callback or the caller's onActivityResult.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.b.b_2;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class AlbumResultFragment extends android.app.Fragment {
    AlbumBuilder builder;
    int requestCode;
    b_2 callback;
    private File shot;
    private Uri shotUri;

    private File newFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(dir != null ? dir : context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    void pick() {
        Context context = getActivity();
        Intent camera = null;
        if (builder.showCamera && builder.fileProviderAuthority != null) {
            shot = newFile(context);
            shotUri = FileProvider.getUriForFile(context, builder.fileProviderAuthority, shot);
            camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, shotUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        Intent intent;
        if (builder.onlyCamera) {
            intent = camera;
        } else {
            intent = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            if (camera != null) intent = Intent.createChooser(intent, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int code, int resultCode, Intent data) {
        Context context = getActivity();
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        ArrayList<Photo> photos = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = data != null ? data.getData() : null;
            try {
                // At most one Photo is added, since Android's picker or the camera gives one
                // image, whereas EasyPhotos' own album can return several, up to the count set on
                // the builder.
                if (uri != null) photos.add(photo(uri, copy(context, uri)));
                else if (shot != null && shot.length() > 0) photos.add(photo(shotUri, shot));
            } catch (IOException e) {
                resultCode = Activity.RESULT_CANCELED;
            }
            if (photos.isEmpty()) resultCode = Activity.RESULT_CANCELED;
        }
        if (callback != null) {
            if (resultCode == Activity.RESULT_OK) callback.a(photos, false);
            return;
        }
        Intent result = new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos);
        if (builder.fragment != null) {
            builder.fragment.onActivityResult(requestCode, resultCode, result);
            return;
        }
        // Activity.onActivityResult is protected: the stand-in reaches it as the library's own
        // result screen would, through the activity.
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(builder.activity, requestCode, resultCode, result);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private File copy(Context context, Uri uri) throws IOException {
        File file = newFile(context);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
        return file;
    }

    private static Photo photo(Uri uri, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return new Photo(uri, file.getPath(), options.outWidth, options.outHeight);
    }
}
