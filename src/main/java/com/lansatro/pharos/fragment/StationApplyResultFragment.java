/*
 * Shows the outcome of a station application, chosen by the type argument. Type 1 shows an
 * approved layout that leads into the user's station. Type 2 is also the default when no value is
 * given; it shows a rejected layout with a reapply action and a link to the review reason. When
 * the session's user has a station name, loadData requests check info for the station id. On the
 * reapply path the host must be StationApplyActivity, because it is cast to call showFragment.
 */
package com.lansatro.pharos.fragment;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.StationApplyActivity;
import com.lansatro.pharos.activity.StationApplyErrorResultActivity;
import com.lansatro.pharos.activity.StationDetailActivity;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StationApplyResultFragment extends BaseFragment {
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_tip_2)
    TextView tv_tip_2;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_failed_info)
    TextView tv_failed_info;
    @BindView(R.id.tv_opera)
    TextView tv_opera;

    /**
     * Read once in initView and used in onClick, where any value other than 2 follows the approved
     * path.
     */
    int type;
    /**
     * Passed as it is to StationApplyErrorResultActivity when the failure link is tapped.
     */
    String reviewNote;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_station_apply_result, null);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The request is sent only when the station name is non-empty, and it uses the session's
        // stageid as id.
        if(!TextUtils.isEmpty(UserSession.getInstance().getUserInfo().stagename)){
            ArrayMap<String,Object> map = new ArrayMap<>();
            map.put("id",UserSession.getInstance().getUserInfo().stageid);
            RetrofitManager.getInstance()
                    .getApiStageService()
                    .getStageCheckInfo(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                    .subscribe(new StageCheckInfoObserver(this));
        }

    }

    @Override
    protected void initView() {
        super.initView();
        // getArguments must be non-null. A missing type key defaults to 2, the rejected layout.
        type = getArguments().getInt("type", 2);
        // Values other than 1 and 2 leave the layout's own texts unchanged.
        switch (type) {
            case 1:// 申请成功
                tv_tip.setText("恭喜你\n" + UserSession.getInstance().getUserInfo().name);
                tv_tip.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_station_apply_succeed, 0, 0);

                tv_tip_2.setText("您申请的驿站“" + UserSession.getInstance().getUserInfo().stagename + "”审核已通过");

                // INVISIBLE hides the link but keeps its space in the layout, and clicks are
                // disabled as well.
                tv_failed_info.setVisibility(View.INVISIBLE);
                tv_failed_info.setClickable(false);

                tv_opera.setText("进入我的驿站");
                break;

            case 2:// 申请失败
                tv_progress.setTextColor(ContextCompat.getColor(activity, R.color.red_9));
                view_line.setBackgroundColor(ContextCompat.getColor(activity, R.color.red_9));
                tv_progress.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_cb_error, 0, 0);
                tv_progress.setText("审核未通过");

                tv_tip.setText("非常抱歉\n" + UserSession.getInstance().getUserInfo().name);
                tv_tip.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_station_apply_error, 0, 0);

                tv_tip_2.setText("您申请的驿站“" + UserSession.getInstance().getUserInfo().stagename + "”审核未通过");
                tv_failed_info.setVisibility(View.VISIBLE);
                tv_failed_info.setClickable(true);

                tv_opera.setText("重新申请");
                break;
        }


    }


    @OnClick({R.id.tv_opera, R.id.tv_failed_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_opera:
                // Reapply switches the host to fragment index 1 without leaving the activity.
                if(type == 2){
                    ((StationApplyActivity) activity).showFragment(1);
                }else{
                    startActivity(StationDetailActivity.createIntent(activity, UserSession.getInstance().getUserInfo().stageid));
                    // Finishing the host stops back navigation from returning to this result
                    // screen.
                    getActivity().finish();
                }
                break;
            case R.id.tv_failed_info:
                //查看审核失败原因
                startActivity(StationApplyErrorResultActivity.createIntent(activity,reviewNote));
                break;
        }
    }


}
