/*
 * Shows a vertically paged, full-screen list of short videos passed in as JSON arguments, all
 * playing through one shared TXVodPlayer. initView decodes the list, builds the player, layout
 * manager and adapter, jumps to the requested position and, half a second later, posts an EventBus
 * event carrying that video. Page changes go through PlayVideoListener, and reaching the end of
 * the list calls getData, whose response PlayVideoObserver handles. Lifecycle callbacks pause,
 * resume and finally stop the shared player. The fragment stays registered on EventBus from
 * initView until onDestroy so videos edited elsewhere are patched in place.
 */
package com.lansatro.pharos.fragment;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.rtmp.TXVodPlayer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.ShortVideoPlayAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.NewVideoModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.service.PlaybackController;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.ViewPagerLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayVideoFragment extends BaseFragment {

    @BindView(R.id.rv_play)
    RecyclerView rv_play;
    /**
     * One player for every page; it is handed to the adapter, so the pause, resume and stop calls
     * below act on whichever video is showing.
     */
    private TXVodPlayer player;
    ShortVideoPlayAdapter adapter;
    private ViewPagerLayoutManager layoutManager;
    public List<NewVideoModel> videos = new ArrayList<>();
    /**
     * Ids of the videos decoded from the arguments, joined into the ids request parameter by
     * getData.
     */
    List<String> videoIds = new ArrayList<>();

    private String videoType;
    int position;


    //初始化翻页监听器
    private void setupPageListener() {
        layoutManager.setPageListener(new PlayVideoListener(this));
    }

    @Override
    protected View createContentView() {
        return View.inflate(getActivity(), R.layout.fragment_play_video, null);
    }

    @Override
    protected void initView() {
        ((BaseActivity) activity).setStatusBarLightMode();
        EventBus.getDefault().register(this);

        PlaybackController.getInstance().pauseIfPlaying();

        // The arguments must carry a "list" JSON array; Gson returns null for a null string, and
        // the loop below would then throw.
        position = getArguments().getInt("position", 0);
        videoType = getArguments().getString("videotype");
        videos = new Gson().fromJson(getArguments().getString("list"), new NewVideoListType(this).getType());
        for (NewVideoModel model : videos) {
            videoIds.add(model.videoid);
        }
        player = new TXVodPlayer(getActivity());
        player.setLoop(true);
        player.setRenderMode(1);
        layoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        rv_play.setLayoutManager(layoutManager);
        adapter = new ShortVideoPlayAdapter(activity, player, videos);
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            getData();
        }, rv_play);


        rv_play.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //自动播放选中位置的视频
        if (videos.size() > 0) {
            // position must be below videos.size(), otherwise get(position) in the delayed post
            // throws.
            layoutManager.scrollToPositionWithOffset(position, 0);
            rv_play.postDelayed(() -> {
                EventBus.getDefault().post(new TaggedValue(1, position, adapter.getData().get(position)));
            }, 500);
        }
        setupPageListener();

        iv_left_icon.setOnClickListener((v) -> activity.finish());
    }

    /**
     * Requests another batch of pageSize videos of the same videotype, sending the known ids with
     * it.
     */
    public void getData() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("num", pageSize);
        map.put("videotype", videoType);
        // Example: ids a and b print as "[a, b]", and stripping the brackets sends "a, b", with
        // the comma and space kept.
        map.put("ids", videoIds.toString().replace("[", "").replace("]", ""));
        // Bound until DESTROY so a response arriving after the fragment is destroyed is not
        // delivered to it.
        RetrofitManager.getInstance().getApiVideoService().getVideoList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new PlayVideoObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped before the adapter releases its player view, and the EventBus
        // registration from initView is removed last.
        player.stopPlay(true);
        adapter.releasePlayerView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaggedValue taggedValue) {
        switch (taggedValue.code) {
            // Replaces the matching video in place (insert at i, then remove the shifted old entry
            // at i + 1, so size and indices stay the same) and copies isattention to every video
            // with the same userid, refreshing each changed row.
            case 48:
                NewVideoModel videoModel = (NewVideoModel) taggedValue.HEAD[1];
                for (int i = 0; i < videos.size(); i++) {
                    if (TextUtils.equals(videos.get(i).videoid, videoModel.videoid)) {
                        videos.add(i, videoModel);
                        videos.remove(i + 1);
                        adapter.notifyItemChanged(i);
                    }
                    if (TextUtils.equals(videos.get(i).userid, videoModel.userid)) {
                        videos.get(i).isattention = videoModel.isattention;
                        adapter.notifyItemChanged(i);
                    }
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.resumePlayback();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // isVisible() is false until the fragment is added and shown, so the event is posted only
        // for an on-screen fragment; the null check covers calls made before iv_left_icon is set.
        if (isVisibleToUser && isVisible()) {
            EventBus.getDefault().post(new TaggedValue(4, "2", true));
        }
        if (isVisibleToUser && iv_left_icon != null) {
            iv_left_icon.setOnClickListener((v) -> activity.finish());
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Entry point for playing the item at position: the adapter switches the shared player to that
     * page.
     */
    public void playAt(int position) {
        adapter.handleActivityPlay(activity, player, position);
    }
}
