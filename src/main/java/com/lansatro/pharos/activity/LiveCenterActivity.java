/*
 * Shows the anchor's profile views and links to creating a live session, the user's own live
 * sessions and a web page of live data. Anchor info is requested again on every onResume and the
 * response goes to LiveCenterObserver. The title-bar edit action reads anchorInfo and does nothing
 * while that field is null.
 */
package com.lansatro.pharos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.base.MyApplication;
import com.lansatro.pharos.model.AnchorInfoModel;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LiveCenterActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_live_number)
    TextView tv_live_number;

    /**
     * This field is not assigned in this class; while it is null, a tap on the edit action is
     * ignored.
     */
    AnchorInfoModel anchorInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_center);
        setTitleText("直播中心");
        setRightText("修改资料", v -> {
            if (anchorInfo != null)
                startActivity(EditLiveDetailActivity.createIntent(currentActivity, anchorInfo.number));
        });
    }

    /**
     * Loading here instead of in onCreate refreshes the profile each time the activity comes back
     * into view, for example after the edit screen closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadAnchorInfo();
    }

    /**
     * Each call starts a new request that is bound to DESTROY, not PAUSE, so a response can still
     * arrive after the activity is paused.
     */
    private void loadAnchorInfo() {
        RetrofitManager.getInstance().getApiLiveService()
                .getAnchorInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new LiveCenterObserver(this));
    }

    @OnClick({R.id.ll_live_create, R.id.ll_live_mine, R.id.ll_live_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_live_create:
                startActivity(LiveCreateActivity.getStartIntent(currentActivity, ""));
                break;
            case R.id.ll_live_mine:
                startActivity(LiveMineActivity.createIntent(currentActivity, false));
                break;
            case R.id.ll_live_data:
                // The refresh token is appended to the page URL as an Authorization query value,
                // giving livedatalist + "?Authorization=Bearer:" + token.
                startActivity(new Intent(currentActivity, WebActivity.class)
                        .putExtra("url", Contens.getBaseInfo().livedatalist +
                                "?Authorization=Bearer:" + MyApplication.getInstance().refreshToken));
                break;
        }
    }
}
