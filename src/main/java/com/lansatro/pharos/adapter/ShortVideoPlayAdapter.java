/*
 * Drives a pager of short videos that all share one TXVodPlayer. onPageSelected points the player
 * at the selected row's TXCloudVideoView, starts a URL only when it differs from the last one
 * started, and installs a VodPlayListener for that position. Taps on a row's controls like,
 * comment, share, follow or pause. Comment and follow updates change the model, set coverHidden
 * and call notifyDataSetChanged; the next onPageSelected call consumes that flag and returns
 * without rebinding the player. The paused flag is set by taps and by handleActivityPlay, keeps
 * resumePlayback from overriding a user pause and drives the pause icon in convert.
 */
package com.lansatro.pharos.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.PlayVideoActivity;
import com.lansatro.pharos.dialog.CommentDialog;
import com.lansatro.pharos.dialog.ShareDialog;
import com.lansatro.pharos.model.NewVideoModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.EventTracker;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.view.tiktok_like.LikeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @file 短视频回放
 */
public class ShortVideoPlayAdapter extends BaseQuickAdapter<NewVideoModel, BaseViewHolder> {


      /**
       * Set just before notifyDataSetChanged after a comment or follow update. While it is true,
       * convert hides the cover image. The next onPageSelected resets it and skips rebinding the
       * player.
       */
      boolean coverHidden = false;
      /**
       * True after a pause from a tap or from handleActivityPlay with type 1. It is cleared on
       * resume and on every page change that rebinds the player.
       */
      boolean paused = false;
      /**
       * Last position that onPageSelected accepted, read by its guard against a jump back to
       * position 0.
       */
      int currentPosition;
      List<NewVideoModel> videos;
      TXVodPlayer player;
      /**
       * URL last passed to startPlay; onPageSelected compares against it so that selecting the
       * same video again doesn't restart it.
       */
      String videoUrl;
      /**
       * Overwritten in convert with each bound row's video view, so it refers to the most recently
       * bound row, and releasePlayerView destroys only that view.
       */
      TXCloudVideoView playerView;
      AppCompatActivity activity;

    @SuppressLint("ClickableViewAccessibility")
    public ShortVideoPlayAdapter(AppCompatActivity activity, TXVodPlayer player, @Nullable List<NewVideoModel> data) {
        super(R.layout.item_rv_playvideo, data);
        this.player = player;
        this.videos = data;
        this.activity = activity;
        // Dispatches the child clicks registered in convert; position is the adapter position of
        // the tapped row.
        setOnItemChildClickListener((adapter, view, position) -> {
            ArrayMap<String, Object> map;
            switch (view.getId()) {
                case R.id.txVideo:            //播放视频
                    togglePlayAt(position);
                    break;
                case R.id.iv_head:

                    // Tapping the avatar pauses playback and, when hosted in PlayVideoActivity,
                    // switches it to page 1.
                    handleActivityPlay(activity, player, 1);

                    break;

                case R.id.tv_like:

                    // The like request is sent only when requireLogin returns true;
                    // VideoLikeObserver receives the result on the main thread.
                    if (UserSession.getInstance().requireLogin()) {
                        //登录成功
                        map = new ArrayMap<>();
                        map.put("videoid", videos.get(position).videoid);
                        RetrofitManager.getInstance()
                                .getApiVideoService()
                                .videoLike(map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                                .subscribe(new VideoLikeObserver(this ,videos, position));
                    }
                    break;

                case R.id.tv_comment:
                    // The dialog's callback hands back the new comment count, which is stored in
                    // the row's model before the list is refreshed.
                    new CommentDialog(activity, R.style.dialog_style,
                            videos.get(position).videoid,
                            comments_num -> {
                                videos.get(position).comments = comments_num;
                                // Set before the refresh so that convert keeps the cover hidden
                                // and the next onPageSelected only clears the flag instead of
                                // touching the player.
                                coverHidden = true;
                                notifyDataSetChanged();
                                // Posts a TaggedValue carrying the position and the updated model
                                // to EventBus subscribers.
                                EventBus.getDefault().post(new TaggedValue(48, position, videos.get(position)));
                            }).show();
                    break;

                case R.id.iv_share:
                    // A null item does nothing; the dialog is shown first and then receives the
                    // model through setData.
                    if (getData().get(position) == null){
                        return;
                    }
                    ShareDialog dialog = new ShareDialog(activity, R.style.dialog_style);
                    dialog.show();
                    dialog.setData(getData().get(position));
                    break;

                case R.id.iv_attention:
                    if (UserSession.getInstance().requireLogin()) {
                        // The follow state returned by updateAttention is applied to the tapped
                        // row. It is then copied to every loaded row with the same userid, so all
                        // of that author's videos show one state.
                        UserSession.getInstance().updateAttention(videos.get(position).userid, isattention -> {
                            videos.get(position).isattention = isattention;
                            coverHidden = true;
                            notifyDataSetChanged();

                            EventBus.getDefault().post(new TaggedValue(48, position, videos.get(position)));

                            EventBus.getDefault().post(new TaggedValue(9));

                            for (NewVideoModel newVideoModel : getData()) {
                                if (TextUtils.equals(videos.get(position).userid, newVideoModel.userid)) {
                                    newVideoModel.isattention = isattention;
                                }
                            }
                        });
                        break;
                    }
            }
        });
    }

    /**
     * Used for double taps: it clicks like only when the like view exists and is not yet selected,
     * so a double tap can like a video but never unlike it.
     */
    private void clickLikeAt(int position) {
        TextView textView = (TextView) getViewByPosition(position, R.id.tv_like);
        if (textView != null && !textView.isSelected()) {
            textView.performClick();
        }
    }

    /**
     * Flips between play and pause according to the player's own isPlaying state. It returns early
     * when getViewByPosition finds no pause icon for that position.
     */
    private void togglePlayAt(int position) {
        View pause_icon = getViewByPosition(position, R.id.iv_pause);
        if (pause_icon == null) {
            return;
        }
        if (player.isPlaying()) {
            pause_icon.setVisibility(View.VISIBLE);
            player.pause();
            paused = true;
        } else {
            pause_icon.setVisibility(View.GONE);
            player.resume();
            paused = false;
        }
    }

    //播放器是否恢复
    public void resumePlayback() {
        // Resumes only when the user hasn't paused, so a caller restoring playback leaves a user
        // pause in effect.
        if (!paused) {
            player.resume();
        }
    }

    public void releasePlayerView(){
        if (playerView != null){
            playerView.onDestroy();
        }
    }

    public void onPageSelected(int position) {
        // Ignores a selection of position 0 once the index has passed 15. For example, with
        // currentPosition 20, onPageSelected(0) returns and leaves currentPosition at 20.
        if (position == 0 && currentPosition > 15) {
            return;
        }
        currentPosition = position;
        // Consumes the flag set by a comment or follow refresh; this call then returns without
        // touching the player.
        if (coverHidden) {
            coverHidden = false;
            return;
        }
        paused = false;
        // The player is moved onto the selected row's view on every accepted call, even when the
        // URL below is unchanged.
        player.setPlayerView((TXCloudVideoView) getViewByPosition(position, R.id.txVideo));
        // TextUtils.equals counts two nulls as equal, so a null URL is never started; a repeated
        // URL keeps playing without a restart.
        if (!TextUtils.equals(videoUrl, videos.get(position).videourl)) {
            videoUrl = videos.get(position).videourl;
            player.startPlay(videoUrl);
        }
        // A new VodPlayListener bound to this position replaces the previous one on every accepted
        // selection.
        player.setVodListener(new VodPlayListener(this ,position));

        // Records a visit_video event carrying the item's title.
        HashMap map  = new HashMap();
        map.put("video_title", getItem(position).title);
        EventTracker.trackEventWithParams("visit_video", map);
    }

    public void handleActivityPlay(AppCompatActivity contextActivity, TXVodPlayer player, int type) {
        // Has no effect outside PlayVideoActivity. Type 1 pauses and selects page 1; any other
        // value resumes and selects page 0.
        if (contextActivity instanceof PlayVideoActivity) {
            //0:播放视频，1：暂停视频
            if (type == 1) {
                player.pause();
                paused = true;
                ((PlayVideoActivity) contextActivity).selectPage(1);
            } else {
                player.resume();
                paused = false;
                ((PlayVideoActivity) contextActivity).selectPage(0);
            }
        }
    }

    //绘制项
    @Override
    protected void convert(BaseViewHolder helper, NewVideoModel data) {
        playerView = helper.getView(R.id.txVideo);
        // iv_holder is the cover, visible unless coverHidden is set. setGone with paused shows the
        // pause icon only while paused. Counts are joined to "" to turn the numbers into text.
        helper.setVisible(R.id.iv_holder, !coverHidden)
                .setGone(R.id.iv_pause, paused)
                .setText(R.id.iv_share, "" + data.shares)
                .setText(R.id.tv_videoName, data.title)
                .setText(R.id.tv_name_playvideo, data.username)
                .setText(R.id.tv_comment, "" + data.comments)
                .setText(R.id.tv_like, "" + data.fans);

        // islike and isattention are int flags, where 1 selects the view.
        helper.getView(R.id.tv_like).setSelected(data.islike == 1);

        helper.getView(R.id.iv_attention).setSelected(data.isattention == 1);

        ImageLoadUtils.loadAvatar((ImageView)helper.getView(R.id.iv_head) ,data.userphoto);

        Glide.with(mContext)
                .load(data.wapimg)
                .into((ImageView) helper.getView(R.id.iv_holder));

        helper.addOnClickListener(R.id.tv_like, R.id.tv_comment, R.id.iv_share, R.id.iv_attention ,R.id.iv_head);
        LikeView container = helper.getView(R.id.container);
        // The gesture handlers read the holder's adapter position at tap time rather than
        // capturing the bound one, so they follow the row after it moves.
        container.setOnDoubleClickListener(x -> clickLikeAt(helper.getAdapterPosition()));
        container.setOnSimpleClickListener(x -> togglePlayAt(helper.getAdapterPosition()));
    }

    public void showCoverAt(int lastPosition) {
        // Shows the cover again on the given row; this is skipped when no view exists for that
        // position.
        if (getViewByPosition(lastPosition, R.id.iv_holder) != null) {
            getViewByPosition(lastPosition, R.id.iv_holder).setVisibility(View.VISIBLE);
        }
    }

    // 记录视频播放
    public void recordView(String videoid) {
        // Sends an addVideoView request for the id on an IO thread; ShortVideoObserver receives
        // the result on the main thread.
        ArrayMap<String, Object> map;
        map = new ArrayMap<>();
        map.put("videoid", videoid);
        RetrofitManager.getInstance()
                .getApiVideoService()
                .addVideoView(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .subscribe(new ShortVideoObserver(this));
    }

}
