/*
 * Shows the notification hub, with six rows, one per message category, each opening
 * NoticeListActivity for its category. A toolbar clear icon asks for confirmation before anything
 * is cleared. Unread counts are fetched from the notify service on every resume and handed to
 * NoticeCountObserver on the main thread. The request is tied to the activity lifecycle so it ends
 * at destroy.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NoticeActivity extends BaseActivity {

    @BindView(R.id.view_point_system)
    View view_point_system;
    @BindView(R.id.view_coll_system)
    View view_coll_system;
    @BindView(R.id.view_comment_system)
    View view_comment_system;
    @BindView(R.id.view_bind_system)
    View view_bind_system;
    @BindView(R.id.view_order_system)
    View view_order_system;
    @BindView(R.id.view_withdraw_system)
    View view_withdraw_system;
    @BindView(R.id.tv_num_system)
    TextView tv_num_system;
    @BindView(R.id.tv_num_coll)
    TextView tv_num_coll;
    @BindView(R.id.tv_num_comment)
    TextView tv_num_comment;
    @BindView(R.id.tv_num_bind)
    TextView tv_num_bind;
    @BindView(R.id.tv_num_order)
    TextView tv_num_order;
    @BindView(R.id.tv_num_withdraw)
    TextView tv_num_withdraw;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        setTitleText("消息通知");
        // The clear icon only opens a confirmation dialog. NoticeReadClickListener receives the
        // dialog's button result.
        setRightIcon(R.mipmap.icon_notice_clear, v -> DialogUtil.showTwoButtonDialog(currentActivity, "确定要清除所有消息通知？", "取消", "确定", new NoticeReadClickListener(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs every time the screen returns to the foreground, so counts are fetched again
        // after the user comes back from a category list.
        loadMessageCount();
    }

    @OnClick({R.id.cl_system_notice, R.id.cl_coll_notice, R.id.cl_comment_notice, R.id.cl_order_notice,
            R.id.cl_bind_notice, R.id.cl_withdraw_notice})
    public void onClick(View view) {
        // isFastClick from the base class drops rapid repeat taps, so a single tap does not open
        // the same list twice.
        if (isFastClick()) {
            return;
        }
        // Each row passes its category number to NoticeListActivity, which uses it for the title,
        // the adapter and the request type: 1 system, 2 likes and collections, 3 comments, 4 bind,
        // 5 orders, 6 withdrawals. Bind is 4 and order is 5 even though the annotation lists the
        // order row before the bind row.
        switch (view.getId()){
            case R.id.cl_system_notice:
                startActivity(NoticeListActivity.newIntent(currentActivity, 1));
                break;
            case R.id.cl_coll_notice:
                startActivity(NoticeListActivity.newIntent(currentActivity, 2));
                break;
            case R.id.cl_comment_notice:
                startActivity(NoticeListActivity.newIntent(currentActivity, 3));
                break;
            case R.id.cl_bind_notice:
                startActivity(NoticeListActivity.newIntent(currentActivity, 4));
                break;
            case R.id.cl_order_notice:
                startActivity(NoticeListActivity.newIntent(currentActivity, 5));
                break;
            case R.id.cl_withdraw_notice:
                startActivity(NoticeListActivity.newIntent(currentActivity, 6));
                break;
        }
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread to
     * NoticeCountObserver. bindUntilEvent ends the stream when the activity is destroyed, so no
     * result reaches a destroyed screen.
     */
    final void loadMessageCount() {
        RetrofitManager.getInstance().getApiNotifyService()
                .getMessageCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new NoticeCountObserver(this));
    }

}
