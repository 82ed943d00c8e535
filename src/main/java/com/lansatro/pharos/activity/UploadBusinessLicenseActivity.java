/*
 * Collects a business license image, a company name and a credit code, then submits them with
 * identity data from the launching intent as one agency application. Tapping the license image
 * opens an album picker whose result goes to UploadPhotoCallback. Confirm checks image, name and
 * code in that order, toasts the first one missing, and only then submits. The request runs on an
 * IO thread, reports on the main thread through LicenseUploadObserver, and is dropped when the
 * screen is destroyed.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.EasyPhotosUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UploadBusinessLicenseActivity extends BaseActivity {

    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_credit_code)
    EditText et_credit_code;
    @BindView(R.id.rl_loading)
    RelativeLayout rl_loading;
    @BindView(R.id.iv_loading)
    ImageView iv_loading;
    @BindView(R.id.bt_confirm)
    Button bt_confirm;
    /**
     * Sent as licenseimg; confirm refuses to submit while it is null or empty.
     */
    String licensePath;
    boolean hasCompanyName, hasCreditCode;

    /**
     * Each field gets its own watcher built with that field, so one watcher class can serve both
     * inputs.
     */
    private TextWatcher createTextWatcher(EditText et) {
        return new UploadBusinessLicenseTextWatcher(this, et);
    }

    @OnClick(value = {R.id.bt_confirm, R.id.iv_business_license})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_business_license:
                com.huantansheng.easyphotos.builder.AlbumBuilder builder = com.huantansheng.easyphotos.EasyPhotos.createAlbum(currentActivity, false, EasyPhotosUtils.getImageEngine());
                // The authority must match the one declared for the FileProvider in the manifest,
                // or the picker cannot hand out file URIs.
                builder.setFileProviderAuthority("com.lansatro.pharos.fileprovider");
                // The callback receives the screen and the tapped view.
                builder.start(new UploadPhotoCallback(UploadBusinessLicenseActivity.this, v));
                break;
            case R.id.bt_confirm:
                // Trimmed text is checked, so a name or code of only spaces counts as empty; both
                // are trimmed again when sent.
                if (TextUtils.isEmpty(licensePath)) {
                    ToastUtils.show("请上传营业执照");
                } else if (TextUtils.isEmpty(et_company_name.getText().toString().trim())) {
                    ToastUtils.show("请填写公司名称");
                } else if (TextUtils.isEmpty(et_credit_code.getText().toString().trim())) {
                    ToastUtils.show("请填写信用代码");
                } else {
                    submitApplication();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_business_license);

        setTitleText("上传营业执照");

        et_company_name.addTextChangedListener(createTextWatcher(et_company_name));
        et_credit_code.addTextChangedListener(createTextWatcher(et_credit_code));

    }

    /**
     * 提交申请
     */
    private void submitApplication() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The identity fields come from the launching intent's extras; a missing extra puts null
        // into the map.
        map.put("realname", getIntent().getStringExtra("username"));
        map.put("idcard", getIntent().getStringExtra("id_code"));
        map.put("mobile", getIntent().getStringExtra("mobile"));
        map.put("vcode", getIntent().getStringExtra("auth_code"));
        map.put("invitecode", getIntent().getStringExtra("invite_code"));
        map.put("idcardfimg", getIntent().getStringExtra("id_1"));
        map.put("idcardrimg", getIntent().getStringExtra("id_2"));
        map.put("licenseimg", licensePath);
        map.put("licensecode", et_credit_code.getText().toString().trim());
        map.put("company", et_company_name.getText().toString().trim());

        // bindUntilEvent with DESTROY disposes the request when the screen is destroyed, so
        // LicenseUploadObserver is never called on a destroyed screen.
        RetrofitManager.getInstance().getUserCenterService().applyAgency(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new LicenseUploadObserver(this));
    }
}
