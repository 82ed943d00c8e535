/*
 * Collects a lecturer's name, photo and introduction, checks them in a fixed order, and posts them
 * through ApiLiveService.addAnchorInfo. The photo comes from an UploadImageView in three steps: a
 * click starts picking, onActivityResult hands the result back to that view, and the view's upload
 * callback stores the returned URL in photoPath, which submitInfo requires. Agreement is kept only
 * as the selected state of tv_agree_protocol, and tv_protocol is given the same state. The request
 * runs on the IO scheduler, its result is observed on the main thread, and the subscription is
 * bound to DESTROY.
 */
package com.lansatro.pharos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.net.retrofit.service.ApiLiveService;
import com.lansatro.pharos.view.UploadImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LecturerAuthenticationActivity extends BaseActivity {

    @BindView(R.id.iv_upload_img)
    UploadImageView iv_upload_img;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_introduce)
    EditText et_introduce;
    @BindView(R.id.tv_agree_protocol)
    TextView tv_agree_protocol;
    @BindView(R.id.tv_input_number)
    TextView tv_input_number;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;

    /**
     * Holds the uploaded image URL, which stays null until the upload callback fires; submitInfo
     * will not send while it is null.
     */
    String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lecturer_authentication);
        setTitleText("申请认证");
        adjustStatusBarPlaceholder();
        view_please_holder.setVisibility(View.VISIBLE);
        et_introduce.addTextChangedListener(new IntroduceTextWatcher(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the upload view, and this method does no filtering by
        // requestCode.
        iv_upload_img.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_upload_img, R.id.tv_agree_protocol, R.id.tv_protocol, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_upload_img:
                // Picking starts before the clip type and callback are set, but both setters run
                // right away on the main thread, so they are in place before any activity result
                // can be delivered.
                iv_upload_img.pickFromActivity(this);
                iv_upload_img.setClipType(3);
                iv_upload_img.setUploadCallBack(imgUrl -> photoPath = imgUrl);
                break;
            case R.id.tv_agree_protocol:
                // The old state is read once so both views get the same new value; for example,
                // unselected becomes selected on both.
                boolean isSelected = tv_agree_protocol.isSelected();
                tv_agree_protocol.setSelected(!isSelected);
                tv_protocol.setSelected(!isSelected);
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(currentActivity, WebActivity.class)
                        .putExtra("url", Contens.getBaseInfo().lectureragreement));
                break;
            case R.id.tv_commit:
                submitInfo();
                break;
        }
    }

    /**
     * Each failed check shows a toast and returns, so only the first missing item is reported:
     * name, then photo, then introduction, then agreement. Whitespace-only text counts as empty
     * because "   " trims to length 0.
     */
    private void submitInfo() {
        if (et_name.getText().toString().trim().length() == 0) {
            ToastUtils.show("请填写讲师姓名");
            return;
        }
        if (photoPath == null) {
            ToastUtils.show("请上传个人形象照/生活照");
            return;
        }
        if (et_introduce.getText().toString().trim().length() == 0) {
            ToastUtils.show("请填写讲师介绍");
            return;
        }
        if (!tv_agree_protocol.isSelected()) {
            ToastUtils.show("请同意讲师申请协议");
            return;
        }
        // Trimmed texts are sent, so leading and trailing spaces never reach the request.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("name", et_name.getText().toString().trim());
        params.put("photo", photoPath);
        params.put("introduction", et_introduce.getText().toString().trim());
        // bindUntilEvent on DESTROY ends the stream if the activity is destroyed before the
        // response arrives, so LecturerAuthObserver gets no result after that point.
        RetrofitManager.getInstance().createApi(ApiLiveService.class)
                .addAnchorInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new LecturerAuthObserver(this));

    }
}
