/*
 * Drives the real-name verification screen. onCreate binds views, registers with EventBus, and
 * shows either the read-only verified details or the entry form, depending on the session's user
 * info. Tapping either ID image records which side is wanted and opens a camera-or-album dialog.
 * The dialog's choice comes back through onEvent, which starts the camera with request 1 or the
 * album with request 2. onActivityResult compresses the first returned photo to JPEG and hands it
 * to uploadPhoto. submitAuthen checks the form and both stored photo paths before sending them to
 * the user-center service, and onDestroy releases the EventBus registration made in onCreate.
 */
package com.lansatro.pharos.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.nanchen.compresshelper.CompressHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.OpenCameraOrAlbumDialog;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.AccountFormatter;
import com.lansatro.pharos.utils.EasyPhotosUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * @function 实名认证页面
 */

public class RealNameAuthenActivity extends BaseActivity {

    @BindView(R.id.et_realName)
    EditText etRealName;
    @BindView(R.id.et_cardNumber)
    EditText etCardNumber;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_front)
    ImageView iv_front;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_01)
    LinearLayout ll_01;
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.ll_front)
    LinearLayout ll_front;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    /**
     * Records which ID side the next photo is for: 1 for the front and 2 for the back, after one
     * of the images is tapped, and 0 before that.
     */
    int photoType = 0;

    /**
     * Stored paths for the front and back photos; submitAuthen refuses to submit while either is
     * still the empty string.
     */
    String frontPhotoPath = "";
    String backPhotoPath = "";

    /**
     * Delivered on the main thread. Codes 53 and 54 decide the request code passed to start, 1 or
     * 2, and onActivityResult matches on those same two values. Any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaggedValue event) {
        switch (event.code) {
            case 53: {//打开摄像头
                com.huantansheng.easyphotos.builder.AlbumBuilder cameraBuilder = com.huantansheng.easyphotos.EasyPhotos.createCamera(RealNameAuthenActivity.this);
                // The camera needs a FileProvider authority to give it an output file, so this
                // string has to match the provider declared for the app.
                cameraBuilder.setFileProviderAuthority("com.lansatro.pharos.fileprovider");
                cameraBuilder.start(1);
                break;
            }
            case 54://打开相册
                com.huantansheng.easyphotos.EasyPhotos.createAlbum(RealNameAuthenActivity.this, false, EasyPhotosUtils.getImageEngine()).start(2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_authen);
        // Binding must come before refreshViewState, which reads the bound fields. Registering
        // with EventBus here is what lets the camera/album dialog reach onEvent.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText("实名认证");
        refreshViewState();
    }

    //刷新各控件显示状态
    private void refreshViewState() {
        // Verified users see their stored name and the formatted ID number. The submit button and
        // photo area are hidden, and both fields are made non-focusable so they cannot be edited.
        if (UserSession.getInstance().getUserInfo().ispin) {//已实名
            etRealName.setText(UserSession.getInstance().getUserInfo().realname);
            etCardNumber.setText(AccountFormatter.formatIdCard(UserSession.getInstance().getUserInfo().idcard));
            tvSure.setVisibility(View.GONE);
            ll_01.setVisibility(View.GONE);
            tv_01.setVisibility(View.GONE);
            etCardNumber.setFocusable(false);
            etRealName.setFocusable(false);
        } else {
            // This branch only restores focus and visibility; it leaves whatever text the fields
            // already hold.
            etCardNumber.setFocusable(true);
            etRealName.setFocusable(true);
            tvSure.setVisibility(View.VISIBLE);
            ll_01.setVisibility(View.VISIBLE);
            tv_01.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //拍摄，压缩后上传
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            CompressHelper.Builder compressHelper = new CompressHelper.Builder(this);
            compressHelper.setQuality(90);
            compressHelper.setFileName("upload_img");
            compressHelper.setCompressFormat(Bitmap.CompressFormat.JPEG);
            compressHelper.setDestinationDirectoryPath(getCacheDir().getAbsolutePath());
            File file = compressHelper.build().compressToFile(new File(resultPhotos.get(0).path));
            uploadPhoto(file.getPath());
        }

        //选择图片，压缩后上传
        if (requestCode == 2 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            File originalFile = new File(resultPhotos.get(0).path);
            CompressHelper.Builder compressHelper = new CompressHelper.Builder(this);
            compressHelper.setQuality(90);
            compressHelper.setFileName("upload_img");
            compressHelper.setCompressFormat(Bitmap.CompressFormat.JPEG);
            compressHelper.setDestinationDirectoryPath(getCacheDir().getAbsolutePath());
            File file = compressHelper.build().compressToFile(originalFile);
            uploadPhoto(file.getPath());
        }
    }

    //上传照片
    private void uploadPhoto(String path) {
        File file = new File(path);
        // RealNameUploadCallback receives this activity and handles the outcome of the upload.
        DensityUtils.uploadFile(currentActivity, file, new RealNameUploadCallback(this));
    }

    @OnClick({R.id.et_cardNumber, R.id.tv_sure, R.id.iv_front, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_front://身份证正面
                // The side is recorded before the dialog opens, so it is already set when the
                // later photo result arrives.
                photoType = 1;
                new OpenCameraOrAlbumDialog(currentActivity, R.style.dialog_style).show();
                break;
            case R.id.iv_back://身份证反面
                photoType = 2;
                new OpenCameraOrAlbumDialog(currentActivity, R.style.dialog_style).show();
                break;
            case R.id.tv_sure:
                submitAuthen();
                break;
        }
    }

    //提交认证
    private void submitAuthen() {
        // Checks run in order and stop at the first failure, showing a toast. For example, a
        // trimmed name of "A" is shorter than two characters, so it is rejected before the ID
        // number is even checked.
        if (etRealName.getText().toString().trim().length() < 2) {
            ToastUtils.show("请输入真实姓名");
            return;
        }
        if (!AccountFormatter.isIdCard(etCardNumber.getText().toString().trim())) {
            ToastUtils.show("证件号码格式有误");
            return;
        }
        if (frontPhotoPath.equals("")) {
            ToastUtils.show("请上传身份证正面照片");
            return;
        }

        if (backPhotoPath.equals("")) {
            ToastUtils.show("请上传身份证背面照片");
            return;
        }

        // The name and ID number are read and trimmed again here, so the values sent are exactly
        // the ones just checked.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("realname", etRealName.getText().toString().trim());
        map.put("idcard", etCardNumber.getText().toString().trim());
        map.put("photofront", frontPhotoPath);
        map.put("photoback", backPhotoPath);
        // The call runs on the IO scheduler and delivers its result on the main thread. The stream
        // is cut off once the activity reaches DESTROY, so RealNameSubmitObserver receives nothing
        // after the screen is destroyed.
        RetrofitManager.getInstance()
                .getUserCenterService()
                .checkIdCard(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new RealNameSubmitObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it, EventBus would keep a reference to
        // this finished activity.
        EventBus.getDefault().unregister(this);
    }
}
