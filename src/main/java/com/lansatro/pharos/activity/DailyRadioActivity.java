/*
 * Runs a full-screen audio player screen on top of a shared player binder taken from
 * PlaybackController. onCreate decides what to play: either the course whose id came in the
 * intent, or whatever state the binder is already in. It then builds the timer and speed dialogs,
 * starts a one-second Rx interval that calls refreshProgress, and registers on EventBus; onDestroy
 * undoes the last two. Every control tap goes through onClick, which calls the binder, opens a
 * dialog or another activity, or calls the collect endpoints. The course field and the views are
 * refreshed from the binder in showCourse/bindCourse and again when a TaggedValue with code 34
 * arrives.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.RadioTimerDialog;
import com.lansatro.pharos.dialog.ShareDialog;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.model.PairModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.service.MusicService;
import com.lansatro.pharos.service.PlaybackController;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.TimeFormatUtil;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.ImageLoadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DailyRadioActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_background)
    ImageView iv_background;

    @BindView(R.id.seek_bar)
    SeekBar seek_bar;
    @BindView(R.id.tv_curr_time)
    TextView tv_curr_time;
    @BindView(R.id.tv_sum_time)
    TextView tv_sum_time;

    @BindView(R.id.tv_radio_speed)
    TextView tv_radio_speed;
    @BindView(R.id.tv_radio_sequence)
    TextView tv_radio_sequence;
    @BindView(R.id.tv_radio_timer)
    TextView tv_radio_timer;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.iv_play_status)
    public ImageView iv_play_status;
    @BindView(R.id.tv_collection)
    TextView tv_collection;

    RadioTimerDialog timerDialog; //定时关闭
    RadioTimerDialog speedDialog; //倍速播放
    RadioTimerDialog playlistDialog; //音频列表

    /**
     * Binder shared through the PlaybackController singleton; it is assigned in onCreate before
     * initDialogs, because the speed options read its current speed.
     */
    MusicService.PlayerBinder player;
    Disposable progressTimer;
    /**
     * Course shown on screen, or null if onCreate found no match for the intent id; tap handlers
     * for share, comment, draft and collect check it for null first.
     */
    CourseModel course;

    /**
     * The course id travels under the "id" extra, which onCreate reads back; a null or empty id
     * leaves the current playback untouched.
     */
    public static Intent createIntent(Context context, String courseId) {

        return new Intent(context, DailyRadioActivity.class)
                .putExtra("id", courseId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_radio);
        setTitleText("每日电台");
        setToolBarColor(R.color.transparent);
        adjustStatusBarPlaceholder();
        // The share tap does nothing while logged out or before a course has been bound;
        // setRadioDetailData is called after show.
        setRightIcon(R.mipmap.icon_radio_share, v -> {
            if (!UserSession.getInstance().isLoggedIn()) {
                return;
            }
            if (course != null) {
                ShareDialog dialog = new ShareDialog(currentActivity, R.style.dialog_style);
                dialog.show();
                dialog.setRadioDetailData(course);
            }
        });

        view_please_holder.setVisibility(View.VISIBLE);

        String courseId = getIntent().getStringExtra("id");
        ImageLoadUtils.loadImage(iv_background, "");

        // The binder must be set before initDialogs and the playlist scan below, since both
        // dereference it.
        this.player = PlaybackController.getInstance().getBinder();
        initDialogs();
        if (!TextUtils.isEmpty(courseId)) {

            // Linear search of the binder's playlist by id. The first match starts playing and is
            // bound with the play button selected; with no match, nothing plays and course stays
            // null.
            for (int i = 0; i < player.getPlaylist().size(); i++) {
                if (TextUtils.equals(courseId, player.getPlaylist().get(i).id)) {
                    player.play(player.getPlaylist().get(i));
                    course = player.getCurrentCourse();
                    showCourse(course, true);
                    break;
                }
            }
        } else {
            // With no id, the screen follows the binder's state. Playing binds the current course
            // as playing; neither playing nor paused starts the first playlist entry, which needs
            // a non-empty playlist; paused only binds views, leaving the button unselected.
            course = player.getCurrentCourse();
            if (player.isPlaying()) {
                //正在播放
                showCourse(course, true);
            } else if (!player.isPaused()) {
                //重新播放
                player.play(player.getPlaylist().get(0));
            } else {
                bindCourse(player.getCurrentCourse());
            }
        }

        // Ticks once a second from 1 s on and delivers each tick on the main thread, so
        // refreshProgress can touch views; the Disposable is kept so onDestroy can stop it.
        progressTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    // 每秒执行一次
                    refreshProgress();
                });
        // Registration comes last, so onEvent cannot run before the binder and views are set up.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the interval stops refreshProgress from touching views and calling playNext
        // after the screen is gone.
        if (progressTimer != null && !progressTimer.isDisposed()) {
            progressTimer.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TaggedValue event) {
        // Code 67 only clears the play button selection. Code 34 re-reads the binder's current
        // course and rebinds collect state, views and background; other codes are ignored.
        switch (event.code) {
            case 67:
                iv_play_status.setSelected(false);
                break;

            case 34:
                course = player.getCurrentCourse();
                tv_collection.setSelected(course.iscollect);
                tv_collection.setText(course.iscollect ? "已收藏" : "收藏");
                showCourse(course, true);
                ImageLoadUtils.loadImage(iv_background, course.imagepath);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so a collect change made on another screen shows
        // up here. It reads the binder's current course directly rather than the course field.
        tv_collection.setSelected(player.getCurrentCourse().iscollect);
        tv_collection.setText(player.getCurrentCourse().iscollect ? "已收藏" : "收藏");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Seeking happens once, when the finger lifts; progress is in the same units as
     * getCurrentPosition, because bindCourse set max to getDuration.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        int progress = seekBar.getProgress();
        player.seekTo(progress);
    }

    /**
     * Every call in this class passes play as true, so the play button ends up selected after each
     * bind through here.
     */
    private void showCourse(CourseModel course, boolean play) {
        bindCourse(course);

        if (play) {
            iv_play_status.setSelected(true);
        } else {
            iv_play_status.setSelected(false);
        }
    }

    /**
     * Copies the course's image and title and the binder's duration, position, speed and play mode
     * into the views. Speed 1 shows "倍速播放", otherwise the value plus X, such as "1.5X".
     */
    private void bindCourse(CourseModel course) {
        ImageLoadUtils.loadImage(iv_img, course.imagepath);
        setTitleText(course.title);
        seek_bar.setMax(player.getDuration());
        seek_bar.setProgress(player.getCurrentPosition());
        ImageLoadUtils.loadImage(iv_background, course.imagepath);
        refreshProgress();
        tv_radio_speed.setText(player.getPlaybackSpeed() == 1f ? "倍速播放" : player.getPlaybackSpeed() + "X");
        updateSequenceText(player.getPlayMode());
    }

    /**
     * Called by the one-second interval and by bindCourse. It treats positions as milliseconds:
     * 125400 shows 125 s, and the total is only written once duration exceeds 1.
     */
    private void refreshProgress() {

        final int currProgress = player.getCurrentPosition();
        final int duration = player.getDuration();

        seek_bar.setProgress(currProgress);
        if (duration > 1) {
            tv_sum_time.setText(TimeFormatUtil.formatMinutesSeconds(duration / 1000));
        }
        tv_curr_time.setText(TimeFormatUtil.formatMinutesSeconds(currProgress / 1000));

        // 播放完成，自动播放下一个
        if (duration > 1 && (currProgress + 1000 >= duration)) {
            player.playNext();
        }

        // 更新定时器
        int timerRemaining = player.getTimerRemaining();
        // -1 is the value the timer dialog's "不开启" option passes to startTimer, and it shows the
        // label instead of a countdown.
        tv_radio_timer.setText(timerRemaining == -1 ? "定时关闭" : TimeFormatUtil.formatMinutesSeconds(timerRemaining));
    }

    private void initDialogs() {

        // The activity itself is the seek bar listener, set here before any dialog is built.
        seek_bar.setOnSeekBarChangeListener(this);
        //定时关闭
        List<PairModel> timer = new ArrayList<>();
        timer.add(new PairModel("1", "不开启", false));
        timer.add(new PairModel("2", "15分钟后关闭", false));
        timer.add(new PairModel("3", "30分钟后关闭", false));
        timer.add(new PairModel("4", "45分钟后关闭", false));
        timer.add(new PairModel("5", "1小时后关闭", false));
        // Option positions map to startTimer seconds: 0 → -1, 1 → 900, 2 → 1800, 3 → 2700, 4 →
        // 3600.
        timerDialog = new RadioTimerDialog(currentActivity, "定时关闭", timer,
                index -> {
                    switch (index) {
                        case 0:
                            player.startTimer(-1);
                            break;
                        case 1:
                            player.startTimer(15 * 60);
                            break;
                        case 2:
                            player.startTimer(30 * 60);
                            break;
                        case 3:
                            player.startTimer(45 * 60);
                            break;
                        case 4:
                            player.startTimer(60 * 60);
                            break;
                    }

                    // Index 0 turns the timer off and shows no toast; index 2, for example, toasts
                    // "设置成功，30分钟后关闭" from that entry's text.
                    if (index != 0) {
                        ToastUtils.show("设置成功，" + timer.get(index).text);
                    }
                });

        //倍速播放
        List<PairModel> speedOptions = new ArrayList<>();
        // Each option is preselected by exact float equality with the binder's current speed; this
        // list is built once, so later speed changes are not reflected in the preselection.
        speedOptions.add(new PairModel("1", "0.7X", player.getPlaybackSpeed() == 0.7f));
        speedOptions.add(new PairModel("2", "正常倍速", player.getPlaybackSpeed() == 1.0f));
        speedOptions.add(new PairModel("3", "1.25X", player.getPlaybackSpeed() == 1.25f));
        speedOptions.add(new PairModel("4", "1.5X", player.getPlaybackSpeed() == 1.5f));
        speedOptions.add(new PairModel("5", "2.0X", player.getPlaybackSpeed() == 2.0f));
        speedDialog = new RadioTimerDialog(currentActivity, "倍速播放", speedOptions,
                index -> {
                    // Index 0 to 4 maps to 0.7, 1.0, 1.25, 1.5 and 2.0; any other index keeps the
                    // 1.0 default.
                    float value = 1.0f;
                    switch (index) {
                        case 0:
                            value = 0.7f;
                            break;
                        case 1:
                            value = 1.0f;
                            break;
                        case 2:
                            value = 1.25f;
                            break;
                        case 3:
                            value = 1.5f;
                            break;
                        case 4:
                            value = 2.0f;
                            break;
                    }
                    // Playing state is read before the speed change; if nothing was playing, pause
                    // is called right after setPlaybackSpeed so the change ends in a pause call.
                    final boolean wasPlaying = player.isPlaying();
                    player.setPlaybackSpeed(value);
                    if (!wasPlaying) {
                        player.pause();
                    }

                    tv_radio_speed.setText(value == 1 ? "倍速播放" : value + "X");
                });
    }

    @OnClick({R.id.iv_last, R.id.iv_play_status, R.id.iv_next, R.id.tv_comment, R.id.tv_draft,
            R.id.tv_collection, R.id.iv_back_up, R.id.iv_advance, R.id.tv_radio_timer, R.id.tv_radio_sequence,
            R.id.tv_radio_speed, R.id.tv_radio_list})
    public void onClick(View v) {
        // Every control except the 10-second skip buttons goes through isFastClick, so repeated
        // skips are not throttled while other repeated taps return early.
        switch (v.getId()) {
            case R.id.iv_back_up:
            case R.id.iv_advance:
                break;
            default:
                if (isFastClick()) {
                    return;
                }
                break;
        }

        switch (v.getId()) {
            case R.id.tv_comment:
                if (course != null) {
                    startActivity(CommentActivity.newIntent(currentActivity, course.id, CommentActivity.TYPE_COURSE));
                }
                break;
            case R.id.tv_draft:
                if (course != null) {
                    startActivity(RadioDraftActivity.newIntent(currentActivity, course.id));
                }
                break;
            case R.id.tv_radio_list:
                // The list dialog is rebuilt on each tap from the binder's current playlist, and a
                // picked index plays that entry.
                playlistDialog = new RadioTimerDialog(currentActivity, "音频列表",
                        player.getPlaylist(),
                        index -> player.play(player.getPlaylist().get(index)),
                        true);
                playlistDialog.show();
                break;
            case R.id.tv_radio_sequence:
                // switchPlayMode returns the new mode, which updateSequenceText turns into a label
                // and icon.
                final int playMode = player.switchPlayMode();
                updateSequenceText(playMode);
                break;
            case R.id.tv_collection:
                // course.iscollect picks the request: not collected sends addCollect with typeid 2
                // and objectid; collected sends delCollectRecord with objectids. Results go to
                // observers holding this activity, and both chains are cut at DESTROY.
                if (course != null && UserSession.getInstance().isLoggedIn()) {
                    if (!course.iscollect) {
                        ArrayMap<String, Object> params = new ArrayMap<>();
                        params.put("typeid", 2);
                        params.put("objectid", course.id);
                        RetrofitManager.getInstance().getUserCenterService()
                                .addCollect(params)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                                .subscribe(new DailyRadioCollectObserver(this));
                    } else {
                        ArrayMap<String, Object> params = new ArrayMap<>();
                        params.put("typeid", 2);
                        params.put("objectids", course.id);
                        RetrofitManager.getInstance().getUserCenterService()
                                .delCollectRecord(params)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                                .subscribe(new DailyRadioUncollectObserver(this));
                    }
                }
                break;
            case R.id.tv_radio_speed:
                // Speed selection is offered only on API 23 (M) and above; older systems get a
                // toast instead of the dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (speedDialog != null) {
                        speedDialog.show();
                    }
                } else {
                    ToastUtils.show("当前系统版本不支持倍速播放");
                }
                break;
            case R.id.tv_radio_timer:
                if (timerDialog != null) {
                    timerDialog.show();
                }
                break;
            case R.id.iv_play_status:
                // The button's selected state mirrors the action taken here: pausing clears it,
                // resuming sets it.
                if (player.isPlaying()) {
                    iv_play_status.setSelected(false);
                    player.pause();
                } else {
                    player.resume();
                    iv_play_status.setSelected(true);
                }
                break;
            case R.id.iv_back_up:
                // Skip amounts are 10 * 1000, the same millisecond unit refreshProgress divides by
                // 1000.
                player.seekBack(10 * 1000);
                break;
            case R.id.iv_advance:
                player.seekForward(10 * 1000);
                break;
            case R.id.iv_last:
                player.playPrevious();
                break;
            case R.id.iv_next:
                player.playNext();
                break;
        }
    }

    /**
     * 设置播放模式显示文字
     */
    private void updateSequenceText(int playMode) {
        // Modes 1, 2 and 3 match what getPlayMode and switchPlayMode return in this class; any
        // other value leaves the text and icon as they were.
        switch (playMode) {
            case 1:
                tv_radio_sequence.setText("顺序播放");
                tv_radio_sequence.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_radio_sequence, 0, 0);
                break;
            case 2:
                tv_radio_sequence.setText("随机循环");
                tv_radio_sequence.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_radio_sequence_random, 0, 0);
                break;
            case 3:
                tv_radio_sequence.setText("单集循环");
                tv_radio_sequence.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_radio_sequence_single, 0, 0);
                break;
        }
    }

}
