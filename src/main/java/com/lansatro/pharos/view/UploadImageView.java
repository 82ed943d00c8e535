/*
 * Lets the user pick an image, optionally crop it, show it and upload it, with a delete button
 * that returns to the placeholder state. pickFromActivity or pickFromFragment opens the EasyPhotos
 * album with request code 100, and the host must forward its onActivityResult here. A nonzero
 * clipType sends the picked photo through a system crop activity (request 200) into a file,
 * otherwise the photo is used as picked; either way showAndUpload displays it and starts the
 * upload, whose progress and result come back through UploadProgressListener. setClipType and
 * setUploadCallBack should be called before picking, since both are read later in the flow.
 */
package com.lansatro.pharos.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lansatro.pharos.R;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.EasyPhotosUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class UploadImageView extends FrameLayout implements View.OnClickListener {

    /**
     * These fields are package-private so UploadProgressListener can update the views during an
     * upload.
     */
    TextView appendText;
    ImageView imageView;
    ProgressBar progressBar;
    TextView uploadText;
    ImageView deleteButton;

    UploadCallback callback;
    int clipType;

    /**
     * The host that started the pick is remembered, and usesFragment selects which one launches
     * the crop activity.
     */
    Activity activity;
    Fragment fragment;
    boolean usesFragment;

    /**
     * Set in cropPhoto and read back when the request 200 result arrives, so picking and cropping
     * must happen on the same instance.
     */
    File cropFile;

    public UploadImageView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public UploadImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public UploadImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public UploadImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_upload_img, this, true);
        imageView = (ImageView) findViewById(R.id.iv_img);
        appendText = (TextView) findViewById(R.id.tv_append);
        uploadText = (TextView) findViewById(R.id.tv_upload);
        deleteButton = (ImageView) findViewById(R.id.iv_del);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_del:
                // Deleting hides the image and returns to the add placeholder; the upload text and
                // progress bar are left as they are.
                appendText.setVisibility(VISIBLE);
                deleteButton.setVisibility(GONE);
                imageView.setVisibility(GONE);
                break;
        }
    }

    public void pickFromActivity(Activity activity) {
        this.activity = activity;
        usesFragment = false;
        AlbumBuilder builder = EasyPhotos.createAlbum(activity, false, EasyPhotosUtils.getImageEngine());
        builder.setFileProviderAuthority("com.lansatro.pharos.fileprovider");
        // Both pick methods use request code 100, which onActivityResult uses to recognize the
        // album result.
        builder.start(100);
    }

    public void pickFromFragment(Fragment fragment) {
        this.fragment = fragment;
        usesFragment = true;
        AlbumBuilder builder = EasyPhotos.createAlbum(fragment, false, EasyPhotosUtils.getImageEngine());
        builder.setFileProviderAuthority("com.lansatro.pharos.fileprovider");
        builder.start(100);
    }

    private void showAndUpload(File file) {
        Glide.with(getContext()).load(file).into(imageView);
        appendText.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
        uploadText.setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        // The context is cast to Activity, so this view must be created with an Activity context.
        DensityUtils.uploadFile((Activity) getContext(), file, new UploadProgressListener(this));
    }

    private void cropPhoto(Photo photo) {
        // Every crop targets the same crop.jpg path at the external storage root.
        cropFile = new File(Environment.getExternalStorageDirectory().getPath() + "/crop.jpg");
        if (!cropFile.exists()) {
            try {
                cropFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Uri cropUri = Uri.fromFile(cropFile);
        Uri originUri = photo.uri;

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(originUri, "image/*");
        // the crop height depends on the clip type
        int width = 640, height;
        // For example clipType 3 gives a 640x360 aspect and output size, clipType 2 a square
        // 640x640, and any other nonzero value 640x851.
        if (clipType == 2) {
            height = 640;
        } else if (clipType == 3) {
            height = 360;
        } else {
            height = 851;
        }
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        // The cropped image is written to cropUri instead of being returned inside the result
        // Intent.
        intent.putExtra("output", cropUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        Intent chooser = Intent.createChooser(intent, "裁剪图片");
        // The crop result arrives with request code 200 at whichever host started the pick.
        if (usesFragment) {
            fragment.startActivityForResult(chooser, 200);
        } else {
            activity.startActivityForResult(chooser, 200);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // Only the first selected photo is used.
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(
                        "keyOfEasyPhotosResult");
                // clipType 0 skips cropping and uploads the picked file directly.
                if (clipType != 0) {
                    cropPhoto(photos.get(0));
                } else {
                    File file = new File(photos.get(0).path);
                    showAndUpload(file);
                }
            } else if (requestCode == 200) {
                // After cropping, the upload reads the file that cropPhoto chose.
                File file = new File(cropFile.getAbsolutePath());
                showAndUpload(file);
            }
        }
    }

    /**
     * Shows an existing image from a URL without uploading, hiding the placeholder, upload text
     * and progress bar.
     */
    public void setImage(String url) {
        appendText.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        uploadText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        Glide.with(getContext()).load(url).into(imageView);
    }

    public void setUploadCallBack(UploadCallback uploadCallBack) {
        this.callback = uploadCallBack;
    }

    public void setClipType(int clipType) {
        this.clipType = clipType;
    }

    public interface UploadCallback {
        void onSuccess(String url);
    }
}
