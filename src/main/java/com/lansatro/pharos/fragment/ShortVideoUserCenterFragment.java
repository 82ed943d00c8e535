/*
 * Shows one user's profile header and a three-column grid of that user's short videos, and
 * EventBus events drive it. An event with code 1 supplies the video model whose user is shown,
 * stores it with its position, renders the follow label and avatar, and loads page one. getData
 * cannot run before that event, because it reads videoModel.userid. Pull-to-refresh resets pageNum
 * to 1 and load-more increments it before calling getData. Follow toggles and code-48 events keep
 * videoModel, videoList and the follow label in step, and the fragment posts its own follow
 * changes under code 48.
 */
package com.lansatro.pharos.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.CenterPlayVideoActivity;
import com.lansatro.pharos.activity.PlayVideoActivity;
import com.lansatro.pharos.adapter.UserCenterVideoListAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.NewVideoModel;
import com.lansatro.pharos.model.UserVideoModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortVideoUserCenterFragment extends BaseFragment {
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_fans)
    TextView tv_fans;  //粉丝数
    @BindView(R.id.tv_attention_num)
    TextView tv_attention_num;  //关注数
    @BindView(R.id.tv_production)
    TextView tv_production;
    @BindView(R.id.tv_attention)
    TextView tv_attention;  //关注
    @BindView(R.id.tv_sign) //签名
    TextView tv_sign;

    /**
     * Copied from videoModel.userid on event code 1. The attention button toggles this user's
     * follow state, and code-48 events refresh the label only when they concern this user.
     */
    String userId;
    NewVideoModel videoModel;
    UserCenterVideoListAdapter videoAdapter;
    /**
     * The index delivered with event code 1. It is echoed back in the code-48 event this fragment
     * posts so receivers can locate the model.
     */
    int position = 0;
    UserVideoModel userVideoModel;

    /**
     * The adapter reads this list directly. Code-48 events change it in place, and the whole list
     * is serialized when an item is opened.
     */
    public List<NewVideoModel> videoList = new ArrayList<>();
    int videoType = 0;

    View emptyView;


    /**
     * 获取该用户发布的短视频
     */
    private void getData() {
        // Request parameters are the current page, page size, video type and the user whose videos
        // are fetched. videoModel must already be non-null here.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        map.put("videotype", videoType);
        map.put("otheruserid", videoModel.userid);
        RetrofitManager.getInstance().getApiVideoService()
                .getUserVideo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new ShortVideoUserObserver(this));


    }


    @Override
    protected View createContentView() {
        return View.inflate(getActivity(), R.layout.fragment_my_work,null);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so events reach the fragment only between
        // view setup and destruction.
        EventBus.getDefault().register(this);

        emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_small, null);
        ((TextView) emptyView.findViewById(R.id.tv_tip)).setText("暂无内容");

        // The back action switches pages only when the host is PlayVideoActivity. In any other
        // host it does nothing.
        super.setLeftClickListener(v -> {
            if(activity instanceof PlayVideoActivity){
                ((PlayVideoActivity)activity).selectPage(0);
            }
        });


        srl_refresh.setOnLoadMoreListener(refreshLayout -> {
            // Load more advances the page before fetching, so getData sends the new page number.
            pageNum ++;
            getData();
        });
        srl_refresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getData();
        });


        //用户视频展示
        videoAdapter = new UserCenterVideoListAdapter(videoList);
        // The lambda's position parameter shadows the field. The player receives the tapped index,
        // the current page, the user id, the video type and the entire loaded list as JSON, so it
        // can start at the tapped video.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), CenterPlayVideoActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("page", pageNum);
            intent.putExtra("userid", videoList.get(position).userid);  //userid
            intent.putExtra("list", new Gson().toJson(videoList));
            intent.putExtra("videotype", videoType);
            startActivity(intent);

        });
        recycler_view.setLayoutManager(new GridLayoutManager(activity, 3));
        recycler_view.setAdapter(videoAdapter);

    }

    @OnClick({R.id.tv_attention})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_attention:
                // requireLogin gates the toggle. When it returns false, nothing changes.
                if (UserSession.getInstance().requireLogin()) {
                    UserSession.getInstance().updateAttention(userId, isattention -> {
                        setAttentionText(isattention);
                        videoModel.isattention = isattention;
                        // The fan count follows the new state. With 10 fans, a result of 1
                        // (following) shows 11 and a result of 0 shows 9.
                        userVideoModel.fancount = isattention==0?userVideoModel.fancount-1:userVideoModel.fancount+1;
                        tv_fans.setText(userVideoModel.fancount + "");
                        // Posts code 48 with this fragment's position and the updated model. This
                        // fragment's own onEvent also receives it.
                        EventBus.getDefault().post(new TaggedValue(48,position,videoModel));
                    });
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers events on the UI thread, so the handler can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaggedValue event) {
        switch (event.code) {
            case 9:
                getData();
                break;
            case 48:
                NewVideoModel changedModel = (NewVideoModel) event.HEAD[1];
                for (int i=0;i<videoList.size();i++){
                    if(TextUtils.equals(videoList.get(i).videoid,changedModel.videoid)){
                        // Inserting at i and then removing i+1 swaps the matching entry for
                        // changedModel while keeping size and order. Index i now holds the new
                        // model, so the userid check below reads it.
                        videoList.add(i,changedModel);
                        videoList.remove(i+1);
                    };

                    // Every entry by the same user takes the new follow flag, since the flag is
                    // compared and copied per user rather than per video.
                    if(TextUtils.equals(videoList.get(i).userid,changedModel.userid)){
                        videoList.get(i).isattention = changedModel.isattention;
                    };
                }
                // Only changes about the displayed user refresh the header's follow label.
                if (TextUtils.equals(changedModel.userid, userId)) {
                    videoModel = changedModel;
                    updateAttention(videoModel);
                }
                break;
            case 1:
                // HEAD[0] must be an Integer and HEAD[1] a NewVideoModel, otherwise the casts
                // throw.
                position  = (int) event.HEAD[0];
                videoModel = (NewVideoModel) event.HEAD[1];
                userId=videoModel.userid;
                updateAttention(videoModel);
                ImageLoadUtils.loadImage(iv_header,videoModel.userphoto);
                // Switching user restarts paging at page 1.
                pageNum = 1;
                getData();
                break;

        }
    }


    private void setAttentionText(int isattention) {
        tv_attention.setText(isattention == 0 ? "关注" : "已关注");
        // Selected is true when not following, so the selected look marks the state in which the
        // user can still follow.
        tv_attention.setSelected(isattention == 0);
    }

    /**
     * 更新关注的数据
     */
    private void updateAttention(NewVideoModel videoModel) {
        setAttentionText(videoModel.isattention);
    }

}
