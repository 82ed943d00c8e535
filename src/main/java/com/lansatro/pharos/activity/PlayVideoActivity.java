/*
 * Hosts a two-page ViewPager for short videos. Page 0 is a PlayVideoFragment built from the
 * launching intent's extras, and page 1 is a ShortVideoUserCenterFragment. onCreate registers with
 * EventBus, keeps the screen on, builds the pager and records a start time. onDestroy unregisters
 * and reports how long the screen was open. Volume keys drive the music stream, and Back on page 1
 * returns to page 0 before it closes the activity.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.FragmentListPagerAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.fragment.PlayVideoFragment;
import com.lansatro.pharos.fragment.ShortVideoUserCenterFragment;
import com.lansatro.pharos.utils.EventTracker;
import com.lansatro.pharos.utils.TaggedValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayVideoActivity extends BaseActivity {

    @BindView(R.id.viewpager_play)
    public ViewPager viewPager;

    private FragmentManager fragmentManager;
    /**
     * List order is pager order, so index 0 is the player and index 1 is the user center;
     * selectPage and the Back key rely on this.
     */
    private List<Fragment> fragments = new ArrayList();

    PlayVideoFragment playVideoFragment;
    private ShortVideoUserCenterFragment userCenterFragment;

    /**
     * Appends to fragments on every call, so it must run only once, and only after fragmentManager
     * has been set.
     */
    private void setupViewPager() {
        if (playVideoFragment == null) {
            playVideoFragment = new PlayVideoFragment();
            Bundle bundle = new Bundle();
            // The extras are copied into the fragment arguments: position defaults to 0, and the
            // intent's "from" value is stored under "videotype".
            bundle.putInt("position", getIntent().getIntExtra("position", 0));
            bundle.putString("list", getIntent().getStringExtra("list"));
            bundle.putString("videotype", getIntent().getStringExtra("from"));
            playVideoFragment.setArguments(bundle);
        }

        if (userCenterFragment == null) {
            userCenterFragment = new ShortVideoUserCenterFragment();
        }

        fragments.add(playVideoFragment);
        fragments.add(userCenterFragment);

        FragmentListPagerAdapter fragmentListPagerAdapter = new FragmentListPagerAdapter(fragmentManager, fragments);
        viewPager.setAdapter(fragmentListPagerAdapter);
        viewPager.addOnPageChangeListener(new PlayVideoPageChangeListener(this));
    }

    public void selectPage(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);

        adjustStatusBarPlaceholder();
        setStatusBarDarkMode();

        EventBus.getDefault().register(this);

        fragmentManager = getSupportFragmentManager();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//屏幕常亮

        setupViewPager();

        startTime = System.currentTimeMillis();
    }

    long startTime;
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        HashMap<String,Object> map  = new HashMap<>();
        // Milliseconds since the end of onCreate: for example, a start at 1000 and a destroy at
        // 61000 give a duration of 60000.
        map.put("duration", (System.currentTimeMillis() - startTime));
        EventTracker.trackEventWithParams("visit_shortvideo",map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaggedValue event) {
        switch (event.code) {
            case 18: {
                requireLogin = true;
                break;
            }
            case 4: {
                // HEAD must hold a String and then a boolean, or the casts throw
                // ClassCastException. Only type "2" with a true flag calls the player fragment's
                // onResume directly.
                Object[] objects = event.HEAD;
                String type = (String) objects[0];
                boolean finish = (boolean) objects[1];
                if (type.equals("2") && finish) {
                    playVideoFragment.onResume();
                }
                break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are consumed here and adjust STREAM_MUSIC, showing the system volume panel;
        // any other key falls through to the superclass.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP: {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            }
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            }
            case KeyEvent.KEYCODE_BACK: {
                // Back on the user-center page returns to the player instead of closing; on the
                // player page it finishes the activity.
                if (viewPager.getCurrentItem() == 1) {
                    viewPager.setCurrentItem(0);
                    return true;
                }
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
