/*
 * Bound and started Android service that owns one MediaPlayer and the shared playback state: the
 * playlist, the current course and index, speed, play mode, pause flag and sleep timer. Callers
 * drive it through the inner PlayerBinder, which loads a course, calls prepareAsync and returns.
 * Playback actually starts later in onPrepared, which also resumes a saved position and posts an
 * EventBus event. Network side effects go through RetrofitManager with Rx observers that report
 * play counts and, after a resumed course is recorded, clear the saved read state on every
 * playlist item. onDestroy stops the timer and releases the player.
 */
package com.lansatro.pharos.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.LogUtils;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Description:
 * <br> 服务
 */
public class MusicService extends Service implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    /**
     * Created in onCreate and set to null in onDestroy; binder methods other than play and
     * playById use it directly, so they must run between those two callbacks.
     */
    private MediaPlayer mediaPlayer; //媒体播放器对象
    /**
     * Single binder instance returned by every onBind and read by ResetReadStateObserver to reach
     * the playlist.
     */
    PlayerBinder binder = new PlayerBinder();
    //当前课程
    CourseModel currentCourse;
    //当前课程在列表中的序列
    int currentIndex = -1;
    //是否暂停
    boolean paused;
    //倍速
    float playbackSpeed = 1.0f;
    //播放模式，1列表顺序播放，2列表无序播放，3列表单曲循环
    int playMode = 1;
    //定时停止的剩余时间
    int timerRemaining = -1;
    //切换播放模式
    int[] playModes = {1, 2, 3};
    //默认播放列表
    List<CourseModel> playlist = new ArrayList<>();
    //定时停止
    io.reactivex.disposables.Disposable countdownDisposable;

    /**
     * 与活动绑定，返回对象实例
     */
    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.log("服务","onBind");
        return binder;
    }

    //服务创建时调用
    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        LogUtils.log("服务","onCreate");
    }

    //准备完成后，若为上次播放的课程则跳到上次进度，然后开始播放
    @Override
    public void onPrepared(final MediaPlayer player) {
        // Resume applies only to a course flagged as last played with a non-zero saved position;
        // readduration is in seconds, so "90" seeks to 90000 ms.
        if (currentCourse.isLastPlay && !TextUtils.equals(currentCourse.readduration, "0"))
            mediaPlayer.seekTo(Integer.parseInt(currentCourse.readduration) * 1000);
        // Starting here rather than in play is needed because prepareAsync returns before the
        // source is ready; paused is cleared to match.
        mediaPlayer.start();
        paused = false;
        // Tells EventBus subscribers which course started, as a TaggedValue tagged 34 carrying the
        // course.
        org.greenrobot.eventbus.EventBus.getDefault().post(new TaggedValue(34, currentCourse));

        //播放音频生成记录
        if (!TextUtils.equals(currentCourse.readduration, "0") || currentCourse.auditrecordid != 0) {
            // Sent only when the course carried saved read state; on success
            // ResetReadStateObserver clears that state on every playlist item, so the resume seek
            // above happens once per saved position rather than on every replay.
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("curriculumid", 0);
            map.put("curr_title", "");
            map.put("videoid", 0);
            map.put("videotitle", "");
            map.put("duration", 0);
            map.put("vtype", 0);
            RetrofitManager.getInstance().getApiCourseService().addCourseView(map)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResetReadStateObserver(this));
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
    }

    /**
     * 在播放完毕被回调
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
    }

    /**
     * 当前缓冲进度回调
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    }

    // 在onCreate回调之后被调用，之后Service进入运行阶段，直至onDestroy回调
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.log("服务","onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtils.log("服务","onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // Disposing the countdown first keeps a pending tick from calling pause on the player
        // released just below.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the field makes play and playById skip loading after destruction.
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    //中间类
    public class PlayerBinder extends Binder {
        //播放课程
        public void play(CourseModel course) {
            currentCourse = course;
            // Syncs currentIndex and the isPlay markers by matching ids; if no item matches,
            // currentIndex keeps its previous value while currentCourse still changes.
            for (int i1 = 0; i1 < getPlaylist().size(); i1++) {
                if (TextUtils.equals(getPlaylist().get(i1).id, currentCourse.id)) {
                    currentIndex = i1;
                    markCurrentPlaying();
                }
            }
            // Skipped after onDestroy; the course fields above are updated regardless.
            if (mediaPlayer != null) {
                try {
                    // reset returns the player to the idle state, which setDataSource requires.
                    mediaPlayer.reset();
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    mediaPlayer.setDataSource(course.playurl);
                    // The stored speed is reapplied to the new source when it differs from 1.0,
                    // since playbackSpeed persists in the service across tracks.
                    if (playbackSpeed != 1f) {
                        setPlaybackSpeed(getPlaybackSpeed());
                    }

                    //播放准备状态
                    mediaPlayer.prepareAsync();
                    // Reports the play to the server by course id; the response goes to
                    // AudioCountObserver.
                    ArrayMap<String, Object> m = new ArrayMap<>();
                    m.put("auditId", course.id);
                    RetrofitManager.getInstance().getApiCourseService().setAudioCount(m)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AudioCountObserver(this));
                } catch (IOException e) {
                    // An IOException from setDataSource skips prepareAsync, so onPrepared never
                    // runs for this course.
                    e.printStackTrace();
                }
            }


        }

        //设置当前播放倍速
        public void setPlaybackSpeed(float speed) {
            // Below API 23 PlaybackParams is unavailable, so the call does nothing and
            // playbackSpeed keeps its old value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                playbackSpeed = speed;
                PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                playbackParams.setSpeed(speed);
                mediaPlayer.setPlaybackParams(playbackParams);
            }
        }

        //根据id播放
        public void playById(String id) {
            boolean found = false;
            // Unlike play, the course object comes from the playlist itself, so an id that is not
            // present changes neither currentCourse nor currentIndex.
            for (int i = 0; i < getPlaylist().size(); i++) {
                if (TextUtils.equals(getPlaylist().get(i).id, id)) {
                    currentCourse = getPlaylist().get(i);
                    currentIndex = i;
                    markCurrentPlaying();
                    found = true;
                }
            }
            // An id that is not found, or a released player, ends in the toast below instead of
            // loading.
            if (found && mediaPlayer != null) {
                try {
                    mediaPlayer.reset();
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    mediaPlayer.setDataSource(currentCourse.playurl);
                    if (playbackSpeed != 1f) {
                        setPlaybackSpeed(getPlaybackSpeed());
                    }

                    //播放准备状态
                    mediaPlayer.prepareAsync();
                    ArrayMap<String, Object> m = new ArrayMap<>();
                    m.put("auditId", currentCourse.id);
                    // Same play-count request as in play, but answered by AudioCountErrorObserver.
                    RetrofitManager.getInstance().getApiCourseService().setAudioCount(m)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AudioCountErrorObserver(this));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.show("当前列表无该电台");
            }
        }

        /**
         * Clears isPlay on every item and sets it on currentIndex, so exactly one item is marked;
         * currentIndex must be a valid index or get throws.
         */
        private void markCurrentPlaying() {
            //根据isPlay判断页面中的indicator显示
            for (int i1 = 0; i1 < getPlaylist().size(); i1++) {
                getPlaylist().get(i1).isPlay = false;
            }
            getPlaylist().get(currentIndex).isPlay = true;
            LogUtils.log("当前currPlayPosition", currentIndex + "");
        }

        /**
         * 设置后退
         *
         * @param step 单位毫秒
         */
        public void seekBack(int step) {
            // Positions are in milliseconds and the result is clamped at 0: at 5000 ms a 15000 ms
            // step seeks to 0.
            int c = getCurrentPosition();
            c = c - step;
            if (c < 0) {
                c = 0;
            }
            mediaPlayer.seekTo(c);
        }

        /**
         * 设置往前跳
         *
         * @param step 单位毫秒
         */
        public void seekForward(int step) {
            // A target at or past the end is dropped and the current position reused: at 50000 of
            // 60000 ms, a 15000 ms step gives 65000, so the player stays at 50000.
            int c = getCurrentPosition();
            c = c + step;
            if (c >= getDuration()) {
                c = getCurrentPosition();
            }
            mediaPlayer.seekTo(c);
        }

        //设定进度到某处
        public void seekTo(int position) {
            mediaPlayer.seekTo(position);
        }

        //播放下一首
        public void playNext() {
            // Mode 1 steps forward, mode 2 picks a random index (Random.nextInt throws on an empty
            // playlist), and mode 3 leaves currentIndex alone so the same course replays.
            if (playMode == 1) {
                //列表循环播放
                currentIndex = currentIndex + 1;
            } else if (playMode == 2) {
                //列表无序
                currentIndex = new Random().nextInt(playlist.size());
            }
            // Covers stepping past the end and the initial -1: with three items, index 2 steps to
            // 3 and wraps to 0.
            if (currentIndex < 0 || currentIndex >= getPlaylist().size()) {
                //跳转到第一个
                currentIndex = 0;
            }
            markCurrentPlaying();
            //播放当前歌曲
            play(getPlaylist().get(currentIndex));
        }

        //播放上一首
        public void playPrevious() {
            // Ignores playMode: -1 (nothing played yet) goes to the first item, 0 wraps to the
            // last, anything else steps back one; every branch needs a non-empty playlist.
            if (currentIndex == -1) {
                //跳转到第一个
                currentIndex = 0;
                markCurrentPlaying();
                play(getPlaylist().get(currentIndex));
            } else if (currentIndex == 0) {
                //跳转到最后一个
                currentIndex = getPlaylist().size() - 1;
                markCurrentPlaying();
                //播放当前歌曲
                play(getPlaylist().get(currentIndex));
            } else {
                //播放上一首
                currentIndex = currentIndex - 1;
                markCurrentPlaying();
                //播放当前歌曲
                play(getPlaylist().get(currentIndex));
            }
        }

        //设置播放列表
        public void setPlaylist(List<CourseModel> playlist) {
            // Keeps the caller's list reference, so later changes to that list show up here. Items
            // are numbered in reverse as strings: for three items the first gets "3", the second
            // "2" and the last "1".
            MusicService.this.playlist = playlist;
            for (int i1 = 1; i1 <= MusicService.this.playlist.size(); i1++) {
                MusicService.this.playlist.get(i1 - 1).index = String.valueOf(MusicService.this.playlist.size() - i1 + 1);
            }
        }

        //停止播放
        public void pause() {
            // paused records a user pause, separate from isPlaying, which is also false before the
            // first prepare; the event is tagged 67.
            paused = true;
            mediaPlayer.pause();
            org.greenrobot.eventbus.EventBus.getDefault().post(new TaggedValue(67));
        }

        //继续播放
        public void resume() {
            // Clears paused and posts an event tagged 66.
            paused = false;
            mediaPlayer.start();
            org.greenrobot.eventbus.EventBus.getDefault().post(new TaggedValue(66));
        }

        //切换播放模式，返回当前模式，1列表顺序播放，2列表无序播放，3列表单曲循环
        public int switchPlayMode() {
            // The next mode is looked up at index (mode + 1) mod 3, which cycles 1 to 3 to 2 to 1:
            // from 1, index 2 gives 3; from 3, index 1 gives 2; from 2, index 0 gives 1.
            playMode = playModes[(playMode + 1) % playModes.length];
            return playMode;
        }

        //开启定时停止，单位秒
        public void startTimer(final int seconds) {
            // Any running countdown is dropped first so only one timer is active; passing -1 just
            // cancels and marks the timer off.
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
            }
            if (seconds == -1) {
                //关闭定时
                timerRemaining = -1;
                return;
            }
            // interval emits 0 at once and then once per second, handled on the main thread; for
            // seconds = 3, timerRemaining reads 3, 2, 1, 0, and on that fourth tick playback
            // pauses, the subscription is disposed and the timer returns to -1.
            countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(elapsedSeconds -> {
                        timerRemaining = (int) (seconds - elapsedSeconds);
                        if (elapsedSeconds >= seconds) {
                            pause();
                            countdownDisposable.dispose();
                            timerRemaining = -1;
                        }
                    });
        }

        //获取默认播放列表
        public List<CourseModel> getPlaylist() {
            return playlist;
        }

        //获取当前倍速
        public float getPlaybackSpeed() {
            return playbackSpeed;
        }

        //获取当前播放课程
        public CourseModel getCurrentCourse() {
            // Before anything has been played, falls back to the first playlist item, which needs
            // a non-empty playlist.
            if (currentCourse == null)
                return getPlaylist().get(0);
            else
                return currentCourse;
        }

        //获取总时长
        public int getDuration() {
            return mediaPlayer.getDuration();
        }

        //获取当前播放进度
        public int getCurrentPosition() {
            return mediaPlayer.getCurrentPosition();
        }

        //获取当前播放模式，1列表顺序播放，2列表无序播放，3列表单曲循环
        public int getPlayMode() {
            return playMode;
        }

        //获取当前播放状态
        public boolean isPlaying() {
            return mediaPlayer.isPlaying();
        }

        //获取当前是否暂停
        public boolean isPaused() {
            return paused;
        }

        //获取剩余定时停止时间，秒
        public int getTimerRemaining() {
            return timerRemaining;
        }

        //获取总播放量
        public int getTotalBrowseCount() {
            // Each videoallbrowsecount is a string parsed with Integer.parseInt, so a non-numeric
            // value throws NumberFormatException; an empty playlist gives 0.
            int total = 0;
            for (CourseModel courseModel : playlist) {
                total += Integer.parseInt(courseModel.videoallbrowsecount);
            }
            return total;
        }
    }

}
