/*
 * Shows a referrer's information and lets the user bind that person as referrer. The id arrives as
 * the fromuserid extra and is sent as the id parameter of getUserRefeInfo on an IO thread.
 * ScanBindInfoObserver handles the response on the main thread. Tapping tv_bind opens a
 * confirmation dialog whose right-hand button is handled by ScanBindRightClickListener.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ScanBindActivity extends BaseActivity {

    @BindView(R.id.tv_bind)
    TextView tv_bind;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_invite_code)
    TextView tv_invite_code;
    @BindView(R.id.tv_sign_days)
    TextView tv_sign_days;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.ll_error_info)
    LinearLayout ll_error_info;

    public static Intent newIntent(Context context,String fromuserid){
        return new Intent(context,ScanBindActivity.class).putExtra("fromuserid",fromuserid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_bind);
        setTitleText("绑定推荐人");

        loadReferrerInfo();
    }

    private void loadReferrerInfo() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // A missing extra is sent as a null id.
        params.put("id", getIntent().getStringExtra("fromuserid"));
        RetrofitManager.getInstance().getUserCenterService().getUserRefeInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new ScanBindInfoObserver(this));
    }

    @OnClick({R.id.tv_bind})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_bind) {
            DialogUtil.showQuitDialog(currentActivity, "确定要绑定他成为你的推荐人吗？绑定后不可取消", "取消", "绑定",
                true, new ScanBindRightClickListener(this));
        }
    }
}
