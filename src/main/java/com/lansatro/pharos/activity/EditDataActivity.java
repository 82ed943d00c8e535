/*
 * Lets a logged-in user view and edit profile data. onCreate fills the form from the cached
 * session user, and click handlers open pickers, dialogs and an editor screen. submitUserInfo
 * checks the nickname and sends the chosen fields in one update request. A new avatar goes through
 * three steps: album pick with request code 1, system crop with request code 2 into cropFile, then
 * an upload handled by AvatarUploadCallback. The introduction text arrives through the event bus,
 * so onCreate registers the activity and onDestroy unregisters it.
 */
package com.lansatro.pharos.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.SelectorMarryStatusDialog;
import com.lansatro.pharos.dialog.SelectorSexDialog;
import com.lansatro.pharos.model.UserCenterModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.EasyPhotosUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 编辑个人信息
 */
public class EditDataActivity extends BaseActivity {
    /**
     * Uploaded avatar address sent with the profile; it starts empty, so submitUserInfo leaves the
     * photo field out until something sets it.
     */
    String photoUrl;
    /**
     * Output of the crop step; set by cropPhoto and read again when the crop result with request
     * code 2 arrives.
     */
    File cropFile;
    /**
     * Filter that drops any inserted text containing a character other than letters, digits, CJK
     * ideographs or underscore.
     */
    InputFilter nameFilter;


    @BindView(R.id.et_numAccount)//编号
            TextView et_numAccount;
    @BindView(R.id.et_mumberName)//姓名
            EditText et_mumberName;
    @BindView(R.id.tv_mobile)//电话号码
            TextView tv_mobile;
    @BindView(R.id.tv_sex)//性别
            TextView tv_sex;
    @BindView(R.id.iv_avatar)//头像
            ImageView iv_avatar;
    @BindView(R.id.tv_introduction)//个人简介
            TextView tv_introduction;
    @BindView(R.id.tv_selectorBirthday)//生日
            TextView tv_selectorBirthday;
    @BindView(R.id.tv_marry_status)//婚姻状况
            TextView tv_marry_status;

    private Calendar minDate, maxDate;//个人信息生辰选择的范围

    public EditDataActivity() {
        this.photoUrl = "";
        this.nameFilter = new InvalidCharFilter(this);
    }

    /**
     * Sends an update carrying only the photo field, and is package-private so other classes in
     * this package can call it. The reply reaches EditDataObserver on the main thread, and the
     * subscription is dropped when the activity is destroyed.
     */
    final void updatePhoto(String path) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("photo", path);
        RetrofitManager.getInstance()
                .getUserCenterService()
                .updUser(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(this.getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new EditDataObserver(this));
    }

    /**
     * Wraps the cropped image path in a File and hands it to the upload helper;
     * AvatarUploadCallback decides what happens after the upload.
     */
    private final void uploadFile(String path) {
        File file = new File(path);
        DensityUtils.uploadFile(this.currentActivity, file, new AvatarUploadCallback(this));
    }

    /**
     * The nickname length is measured after trimming, so "  ab  " counts as 2 and an all-blank
     * entry is rejected as empty.
     */
    private final void submitUserInfo() {
        if (this.et_mumberName.getText().toString().trim().length() == 0) {
            ToastUtils.show("请输入昵称");
        } else if (this.et_mumberName.getText().toString().trim().length() > 10) {
            ToastUtils.show("昵称不得超过10位");
        } else {
            ArrayMap<String, Object> bodyMap = new ArrayMap<>();
            // While the label still reads the placeholder 请选择 (please select), marriage is left
            // out. Otherwise the tag set by showUserInfo or the dialog is sent, not the visible
            // label.
            if (!TextUtils.equals("请选择", this.tv_marry_status.getText())) {
                bodyMap.put("marriage", this.tv_marry_status.getTag().toString());
            }
            // The sex code comes from the label: 男 (male) maps to 1 and any other label to 2,
            // matching the codes read in showUserInfo.
            bodyMap.put("sex", this.tv_sex.getText().toString().equals("男") ? 1 : 2);
            if (this.tv_selectorBirthday.getText().length() != 0) {
                bodyMap.put("birthday", this.tv_selectorBirthday.getText().toString());
            }
            if (this.et_mumberName.getText().length() != 0) {
                // Every space is removed, not only the outer ones, so "a b" is sent as "ab".
                bodyMap.put("name", this.et_mumberName.getText().toString().replace(" ", ""));
            }
            if (!TextUtils.isEmpty(this.photoUrl)) {
                bodyMap.put("photo", this.photoUrl);
            }

            if (!TextUtils.isEmpty(this.tv_introduction.getText().toString())) {
                bodyMap.put("synopsis", this.tv_introduction.getText().toString());
            }

            // Uses the same update endpoint as updatePhoto; the reply goes to
            // EditDataSubmitObserver on the main thread, and the subscription ends at DESTROY.
            RetrofitManager.getInstance()
                    .getUserCenterService()
                    .updUser(bodyMap)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(this.getLifecycleSubject(), ActivityEvent.DESTROY))
                    .subscribe(new EditDataSubmitObserver(this));
        }
    }

    /**
     * Fills the form from the cached session user; when no user is cached, the views keep their
     * layout defaults.
     */
    private final void showUserInfo() {
        UserCenterModel userCenterModel = UserSession.getInstance().getUserInfo();
        if (userCenterModel == null) {
            return;
        }
        this.tv_selectorBirthday.setText(userCenterModel.birthday);
        this.tv_sex.setText(userCenterModel.sex == 1 ? "男" : "女");
        this.et_mumberName.setText(userCenterModel.name);
        // Puts the cursor after the last character of the name, so typing appends to it.
        this.et_mumberName.setSelection(userCenterModel.name.length());
        this.et_numAccount.setText(userCenterModel.userid);
        this.tv_introduction.setText(userCenterModel.synopsis);
        this.tv_mobile.setText(userCenterModel.mobile);
        String marryText;
        // Marriage codes map to labels: "1" shows 已婚 (married), "2" shows 未婚 (single), and "0" or
        // any unknown code shows 保密 (private).
        switch (userCenterModel.marriage) {
            case "0":
                marryText = "保密";
                break;
            case "1":
                marryText = "已婚";
                break;
            case "2":
                marryText = "未婚";
                break;
            default:
                marryText = "保密";
        }

        this.tv_marry_status.setText(marryText);
        // The raw code is kept as the tag because submitUserInfo sends the tag, not the label.
        this.tv_marry_status.setTag(userCenterModel.marriage);
        ImageLoadUtils.loadImage(this.iv_avatar, userCenterModel.photo);
    }


    /**
     * Calendar months are zero-based, so month 0 is January; the time of day of both bounds stays
     * at the moment this runs. This must run before showBirthdayPicker, which reads both fields.
     */
    private final void initDateRange() {
        this.minDate = Calendar.getInstance();
        this.minDate.set(1900, 0, 1);
        this.maxDate = Calendar.getInstance();
        this.maxDate.set(2020, 0, 1);
    }


    /**
     * Opens a year-month-day wheel at a fixed preset day, limited to the minDate..maxDate range;
     * BirthdayPickListener handles the picked date.
     */
    private final void showBirthdayPicker() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.YEAR, 2019);
        selectedDate.set(Calendar.MONTH, 0);
        selectedDate.set(Calendar.DATE, 1);

        com.bigkoo.pickerview.builder.TimePickerBuilder pvTime =
                new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new BirthdayPickListener(this));
        // The boolean array turns on the year, month and day columns and hides hour, minute and
        // second; cyclic wheels wrap from the last entry back to the first.
        pvTime.setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(14)
                .setTitleText("请选择日期")
                .setCyclic(true)
                .setOutSideCancelable(true)
                .setTitleColor(this.getResources().getColor(R.color.textclore_2c))
                .setSubmitColor(this.getResources().getColor(R.color.textclore_2c))
                .setCancelColor(this.getResources().getColor(R.color.textclore_2c))
                .setRangeDate(this.minDate, this.maxDate)
                .setDate(selectedDate)
                .setLabel("年", "月", "日", "", "", "")
                .setCenterLabel(false)
                .setDialog(false)
                .build()
                .show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the current avatar stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Only the first selected photo is used, and its Uri goes to the crop step.
                    Photo photo = (Photo) data.getParcelableArrayListExtra("keyOfEasyPhotosResult").get(0);
                    this.cropPhoto(photo);
                    break;
                case 2:
                    // Request code 2 is the crop result; the file that the crop wrote to cropFile
                    // is uploaded.
                    this.uploadFile(this.cropFile.getAbsolutePath());
            }
        }

    }

    @OnClick({R.id.iv_avatar, R.id.tv_sex, R.id.tv_selectorBirthday, R.id.tv_marry_status, R.id.ll_introduction, R.id.tv_submit, R.id.ll_copy_invite_code, R.id.iv_nick_close})
    public void onClick(View view) {
        // When isFastClick reports a rapid repeat, the tap is dropped before any branch runs.
        if (isFastClick()) {
            //快速点击不执行点击事件
            return;
        }
        switch (view.getId()) {
            case R.id.iv_avatar:
                // Opens the album with the camera option on; the file provider authority gives a
                // camera capture a content Uri to write to, and request code 1 routes the pick to
                // onActivityResult.
                com.huantansheng.easyphotos.builder.AlbumBuilder albumBuilder = com.huantansheng.easyphotos.EasyPhotos.createAlbum(this, true, EasyPhotosUtils.getImageEngine());
                albumBuilder.setFileProviderAuthority("com.lansatro.pharos.fileprovider");
                albumBuilder.start(1);
                break;
            case R.id.iv_nick_close:
                this.et_mumberName.setText("");
                break;
            case R.id.ll_copy_invite_code:
                // Copies the account number shown in et_numAccount as the invite code.
                ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
                String inviteCode = this.et_numAccount.getText().toString();
                clipboardManager.setText(inviteCode);
                ToastUtils.show("复制成功");
                break;
            case R.id.ll_introduction:
                // Opens the text editor filled with the current introduction; the label itself
                // changes only in onEvent.
                Intent introductionIntent = EditTextActivity.createIntent(this.currentActivity, this.tv_introduction.getText().toString().trim());
                this.startActivity(introductionIntent);
                break;
            case R.id.tv_marry_status:
                (new SelectorMarryStatusDialog(currentActivity, (label, value) -> {
                    tv_marry_status.setTag(value);
                    tv_marry_status.setText(label);
                }))
                        .show();
                break;
            case R.id.tv_selectorBirthday:
                showBirthdayPicker();
                break;
            case R.id.tv_sex:
                (new SelectorSexDialog(currentActivity, (sex -> tv_sex.setText(sex)))).show();
                break;
            case R.id.tv_submit:
                submitUserInfo();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_data);
        setTitleText("我的信息");
        initDateRange();
        requireLogin = true;
        showUserInfo();

        //注册事件总线
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    //注解注册事件--获取个人签名
    @Subscribe
    public void onEvent(TaggedValue itemEvent) {
        // Only code 2 carries the introduction, whose value is cast to String; other codes are
        // ignored.
        if (itemEvent.code == 2) {
            tv_introduction.setText((String) itemEvent.value);
        }

    }

    //裁剪照片的方法
    private final void cropPhoto(Photo photo) {
        // The crop writes to one fixed file in external storage, created if missing. A failed
        // create is only logged, and the crop still starts.
        this.cropFile = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_" + ".jpg");
        if (!this.cropFile.exists()) {
            try {
                this.cropFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Uri outputUri = Uri.fromFile(this.cropFile);
        Uri uri = photo.uri;
        // Asks the system crop action for a square 640 by 640 JPEG written to outputUri. With
        // return-data false the bitmap is left out of the result intent, so it is read from
        // cropFile.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("aspectX", 640);
        intent.putExtra("aspectY", 640);
        intent.putExtra("outputX", 640);
        intent.putExtra("outputY", 640);
        intent.putExtra("scale", true);
        intent.putExtra("output", outputUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // A chooser lets the user pick the cropping app, and request code 2 brings the result back
        // to onActivityResult.
        Intent chooser = Intent.createChooser(intent, "裁剪图片");
        this.startActivityForResult(chooser, 2);
    }

    //格式化时间
    final String formatDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }
}
