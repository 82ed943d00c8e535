/*
 * Plays a user's short videos in a full-screen vertical pager, opening at a chosen item. onCreate
 * reads these values from the Intent: the start position, page number, video type, user id and a
 * JSON list of videos. It fills videos from that list, then initPlayer builds one TXVodPlayer and
 * hands it, with the list, to ShortVideoPlayAdapter. When the adapter asks for more, pageNum is
 * bumped and loadVideos fetches the next page, whose reply UserVideoObserver handles. EventBus
 * events with code 48 patch matching entries in place, and pause, resume and destroy drive the
 * single player.
 */
package com.lansatro.pharos.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.WindowManager;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.rtmp.TXVodPlayer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.ShortVideoPlayAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.NewVideoModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.service.PlaybackController;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.ViewPagerLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class CenterPlayVideoActivity extends BaseActivity {
    @BindView(R.id.rv_centerPlay)
    RecyclerView rv_centerPlay;

    ShortVideoPlayAdapter adapter;
    /**
     * Index into videos to show first; it is used only on the first initPlayer pass that finds a
     * non-empty list.
     */
    int position;
    private ViewPagerLayoutManager layoutManager;
    private TXVodPlayer player;
    /**
     * Handed to the adapter in initPlayer; onEvent edits it and then calls notifyItemChanged for
     * the touched rows.
     */
    List<NewVideoModel> videos=new ArrayList<>();
    /**
     * Guards the initial jump so it happens at most once; cleared the moment the jump fires.
     */
    private boolean pendingScroll=true;
    private String userId;
    private int videoType;

    //分页加载用户视频
    private void loadVideos() {
        // Query for one page; pageNum and pageSize are not declared in this class, while videoType
        // and userId come from the Intent.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("pageindex", pageNum);
        params.put("pagesize", pageSize);
        params.put("videotype", videoType);
        params.put("otheruserid", userId);

        // The request runs on the io scheduler, the reply is observed on the main thread, and the
        // stream ends when the activity reaches DESTROY.
        RetrofitManager.getInstance().getApiVideoService()
                .getUserVideo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new UserVideoObserver(this));
    }

    private void addScrollListener(){
        layoutManager.setPageListener(new CenterPlayVideoListener(this));
    }

    private void initPlayer(){
        // One player for every page; looping makes each clip restart when it ends.
        player = new TXVodPlayer(this);
        player.setLoop(true);
        player.setRenderMode(1);
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        rv_centerPlay.setLayoutManager(layoutManager);
        adapter = new ShortVideoPlayAdapter(currentActivity, player, videos);
        // The page is incremented before fetching, so a page of 1 from the Intent becomes 2 on the
        // first load-more request.
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadVideos();
        }, rv_centerPlay);
        rv_centerPlay.setAdapter(adapter);
        // The jump needs the adapter already attached and a non-empty list; with position 5 and 20
        // items, the pager opens on item 5 at offset 0.
        if(videos.size()>0 && pendingScroll){
            pendingScroll=false;
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
        addScrollListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_play_video);
        PlaybackController.getInstance().pauseIfPlaying();
        // LOLLIPOP_MR1 is API 22, so both flags, including keep-screen-on, are set only on API 23
        // and up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 保持屏幕常亮
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        position = getIntent().getIntExtra("position", 0);
        pageNum = getIntent().getIntExtra("page", 1);
        videoType = getIntent().getIntExtra("videotype", 0);
        userId = getIntent().getStringExtra("userid");
        // The TypeToken subclass lets Gson recover the generic List<NewVideoModel> type at
        // runtime.
        List<NewVideoModel>list= new Gson().fromJson(getIntent().getStringExtra("list"), new NewVideoListTypeToken(this).getType());
        videos.addAll(list);
        // Must come after filling videos, because initPlayer decides the initial scroll from the
        // list size.
        initPlayer();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        player.stopPlay(true);
        adapter.releasePlayerView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TaggedValue event){
        // Only code 48 is handled; HEAD[1] is cast to the updated NewVideoModel.
        if(event.code==48){
            NewVideoModel model = (NewVideoModel) event.HEAD[1];
            for(int i=0;i<videos.size();i++){
                if(TextUtils.equals(videos.get(i).videoid,model.videoid)){
                    // Inserting and then removing the next slot replaces entry i in place. For
                    // example, [a,b,c] with b replaced at index 1 becomes [a,b',b,c], then
                    // [a,b',c].
                    videos.add(i, model);
                    videos.remove(i+1);
                    adapter.notifyItemChanged(i);
                }
                // Separate from the id check: every video by the same user takes the new
                // isattention value, so one event can refresh several rows.
                if(TextUtils.equals(videos.get(i).userid,model.userid)){
                    videos.get(i).isattention=model.isattention;
                    adapter.notifyItemChanged(i);
                }
            }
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
        player.resume();
    }

}
