/*
 * Screen for editing the streamer's profile. It shows the avatar, the nickname, the room number
 * passed in the intent and the current synopsis with a count out of 20, and the title bar's right
 * button saves the synopsis. Tapping the avatar opens an EasyPhotos album under request code 1.
 * The picked photo goes to the system crop action, which writes into cropFile and returns under
 * request code 2, and the cropped file is then uploaded through DensityUtils. cropFile is carried
 * through the saved instance state so request 2 can still find it after the activity is recreated;
 * uploadAvatar sends a photo URL to updUser.
 */
package com.lansatro.pharos.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.EasyPhotosUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

public class EditLiveDetailActivity extends BaseActivity {

    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.tv_index)
    TextView tv_index;
    @BindView(R.id.tv_room_num)
    TextView tv_room_num;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    /**
     * Destination of the crop. It is read back in onActivityResult for request 2, so
     * onSaveInstanceState and onCreate carry its path across recreation.
     */
    File cropFile;
    String pendingText = "";

    /**
     * Builds the launch intent; the number extra is shown unchanged in the room number view.
     */
    public static Intent createIntent(Context context, String number) {
        Intent intent = new Intent(context, EditLiveDetailActivity.class);
        intent.putExtra("number", number);
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker or crop, are ignored and the
        // avatar stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Request 1 comes from the album started in onClick; only the first selected
                    // photo is passed to the crop.
                    startCrop((Photo) data.getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0));
                    break;
                case 2:
                    // Request 2 is the crop launched in startCrop, which wrote its output into
                    // cropFile.
                    uploadFile(cropFile.getAbsolutePath());
                    break;
            }
        }
    }

    @OnClick({R.id.iv_avatar})
    public void onClick(View view) {
        // isFastClick drops rapid repeat taps so the album is not opened twice.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_avatar:
                // start(1) launches the album under request code 1, which onActivityResult routes
                // to startCrop.
                AlbumBuilder builder = EasyPhotos.createAlbum(this, true, EasyPhotosUtils.getImageEngine());
                builder.setFileProviderAuthority("com.lansatro.pharos.fileprovider");
                builder.start(1);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null cropFile is saved. onCreate restores it from the same key before the
        // layout is set.
        if (cropFile != null) outState.putString("cropFile", cropFile.getAbsolutePath());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("cropFile") != null) {
            cropFile = new File(savedInstanceState.getString("cropFile"));
        }
        setContentView(R.layout.activity_edit_live_detail);

        setTitleText("我的资料");
        tv_right_text.setTextColor(ContextCompat.getColor(currentActivity, R.color.app_design));
        setRightText("保存", (v) -> {
            saveSynopsis();
        });

        ImageLoadUtils.loadImage(iv_avatar, UserSession.getInstance().getPhotoUrl());
        tv_nick_name.setText(UserSession.getInstance().getNickName());
        tv_room_num.setText(getIntent().getStringExtra("number"));
        et_input.setText(UserSession.getInstance().getUserInfo().synopsis);
        // The counter shows the synopsis length over 20; for example, a 12-character synopsis
        // shows 12/20.
        tv_index.setText(UserSession.getInstance().getUserInfo().synopsis.length() + "/20");

        et_input.addTextChangedListener(new EditLiveDetailTextWatcher(this));
    }

    private void startCrop(Photo photo) {
        // Every crop writes to the same crop_.jpg at the external storage root, so each one
        // overwrites the last. The file is created if absent, and a creation failure is only
        // printed.
        cropFile = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_.jpg");
        if (!cropFile.exists()) try {
            cropFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri destination = Uri.fromFile(cropFile);
        Uri source = photo.uri;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        // An aspect ratio of 640:640 gives a square crop, scaled to 640 by 640 pixels. With
        // return-data false, the crop writes to EXTRA_OUTPUT instead of putting a bitmap in the
        // result intent.
        intent.putExtra("aspectX", 640);
        intent.putExtra("aspectY", 640);
        intent.putExtra("outputX", 640);
        intent.putExtra("outputY", 640);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // A chooser lets the user pick which app crops; whichever app is chosen, its result
        // returns as request 2.
        Intent chooser = Intent.createChooser(intent, "裁剪图片");
        startActivityForResult(chooser, 2);
    }

    private void uploadFile(String path) {
        File file = new File(path);
        // The upload outcome is delivered to the listener built with this activity.
        DensityUtils.uploadFile(currentActivity, file, new AvatarUploadListener(this));
    }

    /**
     * A blank or all-space synopsis just closes the screen without a request. Otherwise the
     * trimmed text is posted to setSynopsis and the reply goes to EditLiveDetailObserver.
     */
    private void saveSynopsis() {
        if (TextUtils.isEmpty(et_input.getText().toString().trim())) {
            finish();
        } else {
            ArrayMap<String, Object> map = new ArrayMap<>();
            if (!TextUtils.isEmpty(et_input.getText().toString().trim())) {
                map.put("synopsis", et_input.getText().toString().trim());
                // The request runs on the io scheduler, the reply is handled on the main thread
                // and the stream is cut at DESTROY.
                RetrofitManager.getInstance().getUserCenterService()
                        .setSynopsis(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                        .subscribe(new EditLiveDetailObserver(this));
            }
        }
    }

    /**
     * 修改头像
     */
    void uploadAvatar(String photoUrl) {
        // The URL is sent as the photo field of updUser. Like the synopsis save, it runs on io,
        // replies on the main thread and stops at DESTROY.
        ArrayMap<String, Object> data = new ArrayMap<>();
        data.put("photo", photoUrl);
        RetrofitManager.getInstance()
                .getUserCenterService()
                .updUser(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new EditLiveDetailAvatarObserver(EditLiveDetailActivity.this));
    }
}
