/*
 * Shows one or two FansFragment pages in a ViewPager with a MagicIndicator tab strip. onCreate
 * reads the "type" extra and picks a mode from the logged-in user's stagestatus. It then builds
 * titles and calls initFragments, which creates the pages and runs initMagicIndicator and then
 * initViewPager. The titles array drives the fragment list, the pager's count and its page titles,
 * so fragments and titles must stay the same length and in the same order.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.fragment.FansFragment;
import com.lansatro.pharos.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Desc: 粉丝和关注
 * stagestatus 为 2 时有粉丝和关注两项，否则只有关注
 */
public class FollowAndFansActivity extends BaseActivity {

    @BindView(R.id.mag_follow)
    MagicIndicator magFollow;
    @BindView(R.id.vp_follow)
    ViewPager vpFollow;

    /**
     * These two values are only compared with mode in onCreate, to choose between one page and
     * two.
     */
    private int MODE_FOLLOW_ONLY = 100;
    private int MODE_FOLLOW_AND_FANS = 101;

    int mode;
    /**
     * Picks the starting page in initViewPager: 1 asks for page 0 and any other value asks for
     * page 1.
     */
    int type;
    String[] titles;
    private FollowAndFansPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_and_fans);

        // Defaults to 1 when the extra is absent, which is also the value newIntent passes.
        type = getIntent().getIntExtra("type",1);

        // A logged-out user, or any stagestatus other than 2, gets only the follow page.
        if (UserSession.getInstance().isLoggedIn()) {
            if (UserSession.getInstance().getUserInfo().stagestatus == 2) {
                mode = MODE_FOLLOW_AND_FANS;
            } else {
                mode = MODE_FOLLOW_ONLY;
            }
        } else {
            mode = MODE_FOLLOW_ONLY;
        }

        // The titles order (fans, then follow) must match the order in which initFragments adds
        // the fragments.
        if (mode == MODE_FOLLOW_AND_FANS) {
            titles = new String[]{"我的粉丝","我的关注"};
        } else {
            titles = new String[]{"我的关注"};
        }

        initFragments();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        commonNavigator.setScrollPivotX(0.65F);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new FollowAndFansTitleAdapter(this));
        magFollow.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magFollow, vpFollow);
    }

    private void initFragments() {
        // Both pages are FansFragment instances, told apart only by the "type" argument: 1 for the
        // page titled as follows and 0 for the page titled as fans.
        Fragment followFragment = new FansFragment();
        Bundle followArgs = new Bundle();
        followArgs.putInt("type",1);
        followFragment.setArguments(followArgs);

        Fragment fansFragment = new FansFragment();
        Bundle fansArgs = new Bundle();
        fansArgs.putInt("type",0);
        fansFragment.setArguments(fansArgs);
        // Branches on titles.length rather than mode, so titles must be set before this runs. With
        // one title, only the follow page is added.
        if (titles.length == 1) {
            fragments.add(followFragment);
        } else {
            fragments.add(fansFragment);
            fragments.add(followFragment);
        }

        // Indicator setup runs before initViewPager, and both read the fragments and titles built
        // above.
        initMagicIndicator();
        initViewPager();
    }

    private void initViewPager() {
        pagerAdapter = new FollowAndFansPagerAdapter(getSupportFragmentManager());
        vpFollow.setAdapter(pagerAdapter);
        // With two pages, type 1 selects index 0 (fans) and any other type selects index 1
        // (follow). With one page, ViewPager clamps index 1 to 0, so the follow page shows either
        // way.
        vpFollow.setCurrentItem(type == 1 ? 0 : 1);
    }

    /**
     * getItem returns the prebuilt fragment instances instead of creating new ones, and getCount
     * uses titles.length, so both must hold the same number of entries.
     */
    class FollowAndFansPagerAdapter extends FragmentStatePagerAdapter {

        public FollowAndFansPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

    /**
     * Same as newIntentWithType with type 1, which opens page 0.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, FollowAndFansActivity.class)
                .putExtra("type",1);
    }

    /**
     * A type of 1 opens page 0. Any other value asks for page 1.
     */
    public static Intent newIntentWithType(Context context,int type) {
        return new Intent(context, FollowAndFansActivity.class)
                .putExtra("type",type);
    }
}
