/*
 * Shows a tabbed pager of DiscoverCenterFragment pages in one of two modes chosen by intent
 * extras. In news mode three fixed tabs are built at once. When a class id is given instead, the
 * class list is requested from the server and the response goes to NewsCenterObserver.
 * setupViewPager wires up the tab indicator and the pager, and outside news mode it selects the
 * tab whose class id matches. The adapter takes its titles and page count from titles or from
 * classList, depending on isNews.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.fragment.DiscoverCenterFragment;
import com.lansatro.pharos.model.ClassListModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class NewsCenterActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;

    /**
     * Nothing in this file adds to it. In non-news mode it supplies both the tab titles and the
     * page count, so fragments must hold at least as many entries.
     */
    ArrayList<ClassListModel> classList = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    String[] titles = new String[]{"每日必读","新闻中心","活动中心"};

    int position;
    long classId;
    boolean isNews = false;

    private void loadClassList() {
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("classid",classId);

        RetrofitManager.getInstance().getApiTouTiaoService().getClassList(params)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new NewsCenterObserver(this));
    }

    private void initFragments() {
        for (int i=0 ;i< titles.length ;i++) {
            Fragment discoverCenterFragment = new DiscoverCenterFragment();
            Bundle bundle = new Bundle();
            // Tab index maps to the fragment type in reverse: index 0 gets 3, 1 gets 2 and 2 gets
            // 1.
            bundle.putInt("type",i == 0?3:i == 1 ? 2:1);
            discoverCenterFragment.setArguments(bundle);
            fragments.add(discoverCenterFragment);
        }

        setupViewPager();
    }

    final void setupViewPager() {
        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new NewsCenterTabAdapter(this));
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, view_pager);

        ClassPagerAdapter pagerAdapter = new ClassPagerAdapter(getSupportFragmentManager());
        view_pager.setAdapter(pagerAdapter);
        // With a limit of 3 and three news tabs, every page stays attached once it is created.
        view_pager.setOffscreenPageLimit(3);
        view_pager.addOnPageChangeListener(new PageChangeListener(this));
        if (isNews) {
            magic_indicator.onPageSelected(position);
            view_pager.setCurrentItem(position);
        } else {
            setTitleText("每日素材");
            // There is no break: if several classes share classId the last match is selected, and
            // if none match the pager stays on page 0.
            for (int i=0 ;i< classList.size() ;i++) {
                if (classList.get(i).id == classId) {
                    magic_indicator.onPageSelected(i);
                    view_pager.setCurrentItem(i);
                }
            }
        }
    }

    class ClassPagerAdapter extends FragmentStatePagerAdapter {

        public ClassPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return isNews ? titles[position] : classList.get(position).name;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return isNews ? titles.length : classList.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_center);

        position = getIntent().getIntExtra("position",0);
        classId = getIntent().getLongExtra("classid",0);
        isNews = getIntent().getBooleanExtra("isNews",false);

        // A classId of 0, which is also the default when the extra is absent, skips the request
        // and builds the three fixed fragments.
        if (classId != 0) {
            loadClassList();
        } else {
            initFragments();
        }

        // Runs after any synchronous setupViewPager call, so on the initFragments path this title
        // replaces the one set there.
        setTitleText("头条");
    }

    public static Intent createIntentByClassId(Context context ,long classId) {
        return new Intent(context,NewsCenterActivity.class)
                .putExtra("classid",classId)
                .putExtra("isNews",false);
    }

    public static Intent createIntentByPosition(Context context ,int position) {
        return new Intent(context,NewsCenterActivity.class)
                .putExtra("position",position)
                .putExtra("isNews",true);
    }
}
