/*
 * Shows short videos in a two-column staggered grid with pull-to-refresh, load-more and a loading
 * state, and opens PlayVideoActivity on a tap. initView wires the refresh and load-more hooks to
 * getData, whose response goes to ShortVideoObserver; pageNum, pageSize and stateLayout come from
 * BaseFragment. The fragment registers with EventBus in initView and unregisters in onDestroy.
 * Between those calls, onEvent patches videoList when follow state or video details change
 * elsewhere.
 */
package com.lansatro.pharos.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.PlayVideoActivity;
import com.lansatro.pharos.adapter.NewVideoAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.NewVideoModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.EventTracker;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.decoration.SpaceItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频
 */

public class ShortVideoFragment extends BaseFragment {

    @BindView(R.id.sRefreshLayout)
    SmartRefreshLayout sRefreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.iv_loading)
    ImageView iv_loading;
    /**
     * Kept so that getData can rebuild the state layout over ll_container on each request.
     */
    View rootView6;

    List<NewVideoModel> videoList = new ArrayList<>();
    NewVideoAdapter videoAdapter;

    AnimationDrawable loadingAnimation;
    /**
     * While true, every getData call re-creates the state layout and shows its loading view.
     */
    boolean showLoading = true; //显示加载状态
    /**
     * When not empty, these ids are sent with each video request as the ids parameter.
     */
    List<String> videoIds = new ArrayList<>();

    @Override
    protected View createContentView() {
        rootView6 = View.inflate(getActivity(), R.layout.fragment_short_video, null);
        initStateLayout(rootView6, R.id.ll_container);
        return rootView6;
    }

    @Override
    protected void initView() {
        // Registration here is paired with the guarded unregister in onDestroy.
        EventBus.getDefault().register(this);

        setTitleText("短视频");
        hideLeftIcon();

        // The background of iv_loading must be an AnimationDrawable, or this cast throws.
        loadingAnimation = (AnimationDrawable) iv_loading.getBackground();
        loadingAnimation.start();

        sRefreshLayout.e(false);
        sRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // Refresh restarts paging from page 1 before fetching.
            pageNum = 1;
            getData();
        });

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE, the layout manager does not shift items between columns to close
        // gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recycle_view.setLayoutManager(layoutManager);
        recycle_view.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(activity, 3.0F)));

        videoAdapter = new NewVideoAdapter(activity, videoList);
        videoAdapter.setHeaderAndEmpty(true);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), PlayVideoActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("page", String.valueOf(pageNum));
            // The player gets the tapped position, the current page as a string and a JSON copy of
            // the whole list, not just the tapped video.
            intent.putExtra("list", new Gson().toJson(videoList));
            intent.putExtra("from", "0"); //短视频
            startActivity(intent);
        });
        videoAdapter.setOnLoadMoreListener(() -> {
            pageNum++;
            getData();
        }, recycle_view);
        recycle_view.setAdapter(videoAdapter);

        getData();
    }

    protected void getData() {
        if (showLoading) {
            initStateLayout(rootView6, R.id.ll_container);
            stateLayout.showLoading();
        }

        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("videotype", "0");
        if (videoIds.size() != 0)
            arrayMap.put("ids", videoIds.toString().replace("[", "").replace("]", ""));
        // Only a count is sent; pageNum is not part of this request.
        arrayMap.put("num", pageSize);

        // The request runs on the io scheduler, delivers on the main thread and is disposed when
        // the fragment is destroyed.
        RetrofitManager.getInstance().getApiVideoService().getVideoList(arrayMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
                .subscribe(new ShortVideoObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check skips unregister when the fragment is not registered, for example if initView
        // never ran.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaggedValue event) {
        switch (event.code) {
            case 5: //关注状态更改
                // Event 5 carries the user id in HEAD[0] and the new follow flag as an Integer in
                // HEAD[1]; every video by that user gets the flag.
                String userid = (String) event.HEAD[0];
                int isAttent = (Integer) event.HEAD[1];
                for (int i = 0; i < videoList.size(); i++) {
                    if (TextUtils.equals(videoList.get(i).userid, userid))
                        videoList.get(i).isattention = isAttent;
                }
                break;
            case 48: //视频信息更改，替换对应的视频并同步关注状态
                NewVideoModel videoModel = (NewVideoModel) event.HEAD[1];
                for (int i = 0; i < videoList.size(); i++) {
                    if (TextUtils.equals(videoList.get(i).videoid, videoModel.videoid)) {
                        // Inserting at i and then removing i + 1 replaces the match in place. For
                        // example, [A, B, C] with a match at 1 becomes [A, X, B, C] and then [A,
                        // X, C].
                        videoList.add(i, videoModel);
                        videoList.remove(i + 1);
                    }

                    // This test runs on the element now at i. The follow flag is therefore copied
                    // to every video by the same user, including the one just replaced.
                    if (TextUtils.equals(videoList.get(i).userid, videoModel.userid)) {
                        videoList.get(i).isattention = videoModel.isattention;
                    }
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records a click_video event each time the fragment becomes visible to the user.
        if (isVisibleToUser) {
            // 统计fragment的展示
            EventTracker.trackEvent("click_video");
        }
    }
}
