/*
 * Shows the user's existing referrer, or lets them type a referrer code and submit it. onCreate
 * binds the views with ButterKnife, then the isInvited intent extra picks which of two layouts is
 * visible, and only the visible layout triggers a request. Both requests subscribe on the io
 * scheduler, deliver on the main thread and are disposed on DESTROY through RxLifecycle. Their
 * results go to separate observer classes that receive this activity.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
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
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class WriteInviterActivity extends BaseActivity {
    @BindView(R.id.ll_inviter)
    LinearLayout llInviter;
    @BindView(R.id.ll_writerInviter)
    LinearLayout llWriterInviter;
    @BindView(R.id.et_inviterId)
    EditText etInviterId;

    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_header_inviter)
    ImageView ivHeaderInviter;
    @BindView(R.id.tv_inviter_nickName)
    TextView tvInviterNickName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_explain)
    TextView tvExplain;

    /**
     * Copied from the intent in onCreate; it is false when the extra is absent.
     */
    private boolean isInvited;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_write_inviter);
        // Binding must follow setContentView, because it looks up views in the inflated layout.
        ButterKnife.bind(this);

        setTitleText("填写推荐人");
        isInvited = getIntent().getBooleanExtra("isInvited", false);
        // True shows ll_inviter and starts loading the referrer data; false shows ll_writerInviter
        // and sends nothing until the user submits.
        if (isInvited) {
            llInviter.setVisibility(View.VISIBLE);
            llWriterInviter.setVisibility(View.GONE);
            loadReferrerInfo();
        } else {
            llInviter.setVisibility(View.GONE);
            llWriterInviter.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                submitInviterId();
                break;
        }
    }

    private void submitInviterId() {
        // Blank or whitespace-only input shows a toast and sends no request.
        if (etInviterId.getText().toString().trim().length() == 0) {
            ToastUtils.show("请输入您的推荐人ID");
            return;
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The trimmed text is sent under the key referrercode, and the server reply goes to
        // WriteInviterSubmitObserver.
        map.put("referrercode", etInviterId.getText().toString().trim());
        RetrofitManager.getInstance().getUserCenterService().addInviter(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new WriteInviterSubmitObserver(this));

    }

    /**
     * 获取用户的推荐人信息
     */
    private void loadReferrerInfo() {
        // The response is handled by WriteInviterReferrerObserver, which receives this activity.
        RetrofitManager.getInstance().getUserCenterService().getReferrerInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new WriteInviterReferrerObserver(this));
    }

}
