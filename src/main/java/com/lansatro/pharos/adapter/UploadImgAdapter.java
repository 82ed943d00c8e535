/*
 * Grid of uploaded image paths with an add cell kept as a flow footer. A footer click opens the
 * EasyPhotos picker with request 100 and records pendingPosition. The host must pass its activity
 * results to handleActivityResult, which uploads the first picked photo directly for imageType 0,
 * or crops it first with request 200. uploadImage appends an empty placeholder and drops the
 * footer at maxCount; 100 ms later UploadImageObserver shows and uploads the file, and the upload
 * callback swaps the first placeholder for the returned path. The delete icon removes a row and
 * brings the footer back below maxCount.
 */
package com.lansatro.pharos.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.MyApplication;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.EasyPhotosUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;

public class UploadImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Only the host field for the constructor used is set; fromFragment says which one launches
     * the picker and crop screen and gives the footer's inflation context.
     */
    Activity activity;
    Fragment fragment;
    boolean fromFragment;
    int maxCount;
    /**
     * Index the next picked image will take: the data size when the footer was clicked.
     */
    int pendingPosition;
    File cropFile;
    /**
     * Height-to-width ratio of each cell; addAddButton replaces this default from imageType.
     */
    float aspectRatio = 1.33f;
    int imageType;

    public UploadImgAdapter(Activity activity, @Nullable List<String> data, int maxCount, int imageType) {
        super(R.layout.item_upload_img, data);
        this.activity = activity;
        this.imageType = imageType;
        this.maxCount = maxCount;
        fromFragment = false;
        addAddButton();
        // Fires for iv_del, the only child view convert registers. convert changes these views
        // only for non-empty items, so the visibility set directly by the upload flow is reset
        // before the row goes.
        setOnItemChildClickListener((adapter, view, position) -> {
            if (getViewByPosition(position, R.id.iv_img) != null) {
                getViewByPosition(position, R.id.iv_img).setVisibility(View.GONE);
                getViewByPosition(position, R.id.iv_del).setVisibility(View.GONE);
                getViewByPosition(position, R.id.tv_append).setVisibility(View.VISIBLE);
                getViewByPosition(position, R.id.progress).setVisibility(View.GONE);
                getViewByPosition(position, R.id.tv_upload).setVisibility(View.GONE);
            }
            remove(position);
            // The footer is removed once the list reaches maxCount, so it is put back when a
            // removal drops the count below maxCount and no footer is shown.
            if (getData().size() < maxCount && getFooterLayoutCount() == 0) {
                addAddButton();
            }
        });
    }

    public UploadImgAdapter(Fragment fragment, @Nullable List<String> data, int maxCount, int imageType) {
        super(R.layout.item_upload_img, data);
        this.fragment = fragment;
        this.imageType = imageType;
        this.maxCount = maxCount;
        // Set before addAddButton, which inflates the footer with the fragment's context when this
        // is true.
        fromFragment = true;
        addAddButton();
        setOnItemChildClickListener((adapter, view, position) -> {
            if (getViewByPosition(position, R.id.iv_img) != null) {
                getViewByPosition(position, R.id.iv_img).setVisibility(View.GONE);
                getViewByPosition(position, R.id.iv_del).setVisibility(View.GONE);
                getViewByPosition(position, R.id.tv_append).setVisibility(View.VISIBLE);
                getViewByPosition(position, R.id.progress).setVisibility(View.GONE);
                getViewByPosition(position, R.id.tv_upload).setVisibility(View.GONE);
            }
            remove(position);
            if (getData().size() < maxCount && getFooterLayoutCount() == 0) {
                addAddButton();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        adjustItemSize(helper.getView(R.id.fl_layout));

        helper.addOnClickListener(R.id.iv_del);
        // An empty item is an upload placeholder, and its views are left as the upload flow set
        // them. For a path, setGone's flag means visible, so the image and delete icon show and
        // the add text hides.
        if (!TextUtils.isEmpty(item)) {
            ImageLoadUtils.loadImage(helper.getView(R.id.iv_img), item);
            helper
                    .setGone(R.id.iv_img, true)
                    .setGone(R.id.tv_append, false)
                    .setGone(R.id.iv_del, true);
        }
    }

    /**
     * 添加增加按钮
     */
    @NonNull
    private void addAddButton() {
        View footer = LayoutInflater.from(fromFragment ? fragment.getContext() : activity).inflate(R.layout.item_upload_img, null);
        footer.setOnClickListener(view -> {
            if (fromFragment) {
                openPickerFromFragment(fragment);
            } else {
                openPickerFromActivity(activity);
            }
            // Records where the picked image will go; the picker returns only later, through
            // handleActivityResult.
            pendingPosition = getData().size();
        });
        // Maps imageType to the cell ratio used by every adjustItemSize call: 1 gives 1.33, 2
        // gives 1, 4 gives 0.7, and 0, 3 and any other value give 0.56.
        switch (imageType) {
            case 0:
                aspectRatio = 0.56f;
                break;
            case 1:
                aspectRatio = 1.33f;
                break;
            case 2:
                aspectRatio = 1f;
                break;
            case 3:
                aspectRatio = 0.56f;
                break;
            case 4:
                aspectRatio = 0.7f;
                break;
            default:
                aspectRatio = 0.56f;
                break;
        }

        adjustItemSize(footer.findViewById(R.id.fl_layout));
        addFooterView(footer);
        setHeaderFooterEmpty(false, false);
        // As flow, the footer takes one grid cell like an item instead of a full row.
        setFooterViewAsFlow(true);
    }

    /**
     * Must be called from the host's onActivityResult; results other than RESULT_OK and request
     * codes other than 100 and 200 are ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 100:
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");

                // Only the first picked photo is used, and imageType 0 skips the crop step and
                // uploads the original file.
                if (imageType == 0) {
                    uploadImage(new File(resultPhotos.get(0).path), pendingPosition);
                } else {
                    cropPhoto(resultPhotos.get(0));
                }
                break;
            case 200:   // 裁切图片过后的回调
                // cropFile is the output that cropPhoto set, so a 200 result needs an earlier
                // cropPhoto call on this adapter.
                uploadImage(new File(cropFile.getAbsolutePath()), pendingPosition);
                break;
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(File file, int position) {
        // The empty placeholder reserves the row that the upload callback later fills with the
        // server path.
        addData("");
        // Example: with maxCount 3, the third upload brings the size to 3 and the footer goes; a
        // deletion below 3 restores it.
        if (getData().size() >= maxCount) {
            removeAllFooterView();
        }
        // 延迟100毫秒后在主线程显示并上传
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UploadImageObserver(this, file, position));
    }

    private void adjustItemSize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Three cells per row. Example: screenWidth 1080 and 75dp = 225 px give (1080 - 225) / 3 =
        // 285 px wide, and ratio 1.33 gives (int)(285 * 1.33) = 379 px high.
        lp.width = (MyApplication.screenWidth - DensityUtils.dp2px(mContext, 75.0F)) / 3;
        lp.height = (int) (lp.width * aspectRatio);
        view.setLayoutParams(lp);
    }

    public void addItems(List<String> collection) {
        // Appends straight into the backing list with no change notification or footer update, so
        // the caller must refresh the list.
        getData().addAll(collection);
    }

    public void openPickerFromActivity(Activity activity) {
        // Marks the activity as host so cropPhoto launches the crop screen from it; request 100 is
        // what handleActivityResult treats as a picker result.
        fromFragment = false;
        AlbumBuilder builder = EasyPhotos.createAlbum(activity, false, EasyPhotosUtils.getImageEngine());
        builder.setFileProviderAuthority("com.lansatro.pharos.fileprovider");
        builder.start(100);
    }

    public void openPickerFromFragment(Fragment fragment) {
        AlbumBuilder builder = EasyPhotos.createAlbum(fragment, false, EasyPhotosUtils.getImageEngine());
        builder.setFileProviderAuthority("com.lansatro.pharos.fileprovider");
        builder.start(100);
    }

    /**
     * 裁剪图片
     *
     * @param photo 裁剪的源文件
     */
    private void cropPhoto(Photo photo) {
        // The file name is fixed, so each crop reuses the same file in external storage; if
        // creating it fails, the trace is printed and the crop is still launched.
        cropFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "crop.jpg");
        // create an empty file
        if (!cropFile.exists()) {
            try {
                cropFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Uri imageUri = Uri.fromFile(cropFile);

        Uri droidUri = photo.uri;
        //构建隐式Intent
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        // 设置数据uri和类型为图片类型
        cropIntent.setDataAndType(droidUri, "image/*");
        int aspectY;

        // aspectY over the fixed 640 width tracks the cell ratio: 851/640 ≈ 1.33 for type 1 and
        // the default, 640/640 = 1 for type 2, 360/640 ≈ 0.56 for type 3, and 470/640 ≈ 0.73 for
        // type 4 against 0.7.
        switch (imageType) {
            case 2:
                aspectY = 640;
                break;
            case 3:
                aspectY = 360;
                break;
            case 4:
                aspectY = 470;
                break;
            default:
                aspectY = 851;
                break;
        }
        //裁剪框的宽高比例
        cropIntent.putExtra("aspectX", 640);
        cropIntent.putExtra("aspectY", aspectY);
        //裁剪的宽高的值
        cropIntent.putExtra("outputX", 640);
        cropIntent.putExtra("outputY", aspectY);
        //缩放
        cropIntent.putExtra("scale", true);
        //传入目标文件
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The crop is written to imageUri rather than returned in the result intent, which is why
        // request 200 reads cropFile.
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        //取消人脸识别
        cropIntent.putExtra("noFaceDetection", true);

        cropIntent = Intent.createChooser(cropIntent, "裁剪图片");
        // Launched from the same host as the picker, so the 200 result reaches whoever forwards to
        // handleActivityResult.
        if (fromFragment) {
            fragment.startActivityForResult(cropIntent, 200);
        } else {
            activity.startActivityForResult(cropIntent, 200);
        }
    }
}
