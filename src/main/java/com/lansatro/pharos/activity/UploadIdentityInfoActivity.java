/*
 * Collects the front and back photos of an identity card and passes them on to the
 * business-licence upload step, together with the registration details this screen was started
 * with. Tapping either card opens an EasyPhotos album, and its callback is handed the tapped view.
 * The Next button reads frontImagePath and backImagePath, and both must be non-empty before it
 * moves on. The screen stays open after it starts the next step and closes itself only when an
 * EventBus TaggedValue with code 37 arrives, so it registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.lansatro.pharos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.utils.EasyPhotosUtils;
import com.lansatro.pharos.utils.TaggedValue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 上传身份证信息
 */

public class UploadIdentityInfoActivity extends BaseActivity {

    @BindView(R.id.tv_identity_1)
    TextView tv_identity_1;
    @BindView(R.id.tv_identity_2)
    TextView tv_identity_2;
    @BindView(R.id.iv_identity_1)
    ImageView iv_identity_1;
    @BindView(R.id.iv_identity_2)
    ImageView iv_identity_2;
    @BindView(R.id.rl_loading_1)
    RelativeLayout rl_loading_1;
    @BindView(R.id.rl_loading_2)
    RelativeLayout rl_loading_2;
    @BindView(R.id.iv_loading_1)
    ImageView iv_loading_1;
    @BindView(R.id.iv_loading_2)
    ImageView iv_loading_2;
    @BindView(R.id.bt_next)
    Button bt_next;

    /**
     * Paths of the chosen card photos; both start out null, and bt_next treats null or empty as
     * not yet uploaded.
     */
    String frontImagePath, backImagePath;

    @OnClick({R.id.iv_identity_1, R.id.iv_identity_2, R.id.bt_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_identity_1://正面照  点击上传
                // Both albums use the app's file provider authority; the front and back cards
                // differ only in the callback type that receives the result.
                AlbumBuilder frontAlbumBuilder = EasyPhotos.createAlbum(currentActivity, false, EasyPhotosUtils.getImageEngine());
                frontAlbumBuilder.setFileProviderAuthority("com.lansatro.pharos.fileprovider");
                frontAlbumBuilder.start(new PhotoSelectCallback(UploadIdentityInfoActivity.this, view));
                break;
            case R.id.iv_identity_2://反面照
                AlbumBuilder backAlbumBuilder = EasyPhotos.createAlbum(currentActivity, false, EasyPhotosUtils.getImageEngine());
                backAlbumBuilder.setFileProviderAuthority("com.lansatro.pharos.fileprovider");
                backAlbumBuilder.start(new IdentityPhotoCallback(UploadIdentityInfoActivity.this, view));
                break;
            case R.id.bt_next:
                // The front is checked before the back, so when both are missing only the
                // front-photo prompt is shown and nothing is started.
                if (TextUtils.isEmpty(frontImagePath)) {
                    ToastUtils.show("请上传身份证正面照");
                    return;
                } else if (TextUtils.isEmpty(backImagePath)) {
                    ToastUtils.show("请上传身份证反面照");
                    return;
                }

                // The six registration extras are copied straight from this activity's own intent,
                // so any that were absent reach the next screen as null.
                Intent intent = new Intent(currentActivity, UploadBusinessLicenseActivity.class);
                intent.putExtra("username", getIntent().getStringExtra("username"));
                intent.putExtra("id_code", getIntent().getStringExtra("id_code"));
                intent.putExtra("mobile", getIntent().getStringExtra("mobile"));
                intent.putExtra("smscode", getIntent().getStringExtra("smscode"));
                intent.putExtra("auth_code", getIntent().getStringExtra("auth_code"));
                intent.putExtra("invite_code", getIntent().getStringExtra("invite_code"));
                intent.putExtra("id_1", frontImagePath);
                intent.putExtra("id_2", backImagePath);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_identity);
        setTitleText("上传身份证");
        tv_identity_1.setText(Html.fromHtml("点击卡片上传身份证<font color='#FF981E'>正面照</font>"));
        tv_identity_2.setText(Html.fromHtml("点击卡片上传身份证<font color='#FF981E'>反面照</font>"));
        EventBus.getDefault().register(this);//this是注册事件的类的实例化对象
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TaggedValue mTaggedValue) {
        // Only code 37 closes the screen; every other TaggedValue posted on the default bus is
        // ignored here.
        if (mTaggedValue.code == 37)
            finish();
    }
}
