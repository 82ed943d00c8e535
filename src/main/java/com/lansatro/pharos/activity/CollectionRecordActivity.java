/*
 * Shows the user's saved items as four swipeable tabs with a MagicIndicator tab strip kept in step
 * with the ViewPager. Each tab is a CollectionRecordFragment whose "type" argument is its tab
 * index. On every resume the activity requests the collection list from the user-centre service on
 * an IO thread and passes the reply, on the main thread, to a CollectionRecordObserver built with
 * this activity. The delete button collects the objectid of every checked entry in collectList
 * into one comma-separated string and asks for confirmation, after which
 * DeleteCollectDialogListener takes over. isEditMode is shared with the inner adapter and decides
 * whether a row tap toggles that row's check box or opens the course detail screen.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.FragmentListStatePagerAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.fragment.CollectionRecordFragment;
import com.lansatro.pharos.model.CollectionModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.ImageLoadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CollectionRecordActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager view_pager;

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.tv_check_all)
    TextView tv_check_all;

    CollectionRecordAdapter adapter;

    /**
     * Rebuilt from empty on each delete tap, with a comma after every id, so checked ids "a" and
     * "b" give "a,b,".
     */
    String selectedIds = "";

    /**
     * onCreate builds one fragment per entry, so the number of tabs follows this array's length.
     */
    String[] tabTitles = new String[]{"课程", "活动", "素材", "电台"};

    /**
     * Backing list of the inner adapter; the delete tap reads its isChecked flags.
     */
    List<CollectionModel> collectList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Read by the adapter's row click and by convert; while it is false, a row tap leaves this
     * screen for course detail.
     */
    boolean isEditMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_record);
        setTitleText("我的收藏");
        requireLogin = true;
        // Tab i gets "type" = i, so the fragments receive 0 to 3 in the same order as tabTitles.
        for (int i = 0; i < tabTitles.length; i++) {
            Fragment fragment = new CollectionRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }

        adapter = new CollectionRecordAdapter(collectList);
        // With four pages, a limit of 3 keeps all other pages alive beside the visible one, so
        // switching tabs does not recreate fragments.
        view_pager.setOffscreenPageLimit(3);
        view_pager.setAdapter(new FragmentListStatePagerAdapter(getSupportFragmentManager(), fragmentList));
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the titles across the strip's width; the scroll pivot matters only
        // when the strip scrolls.
        commonNavigator.setAdjustMode(true);
        CollectionRecordNavigatorAdapter navigatorAdapter = new CollectionRecordNavigatorAdapter(this);
        commonNavigator.setAdapter(navigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the highlighted
        // tab follows swipes.
        ViewPagerHelper.bind(magic_indicator, view_pager);
    }

    @OnClick({R.id.tv_delete})
    public void onEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // Cleared first so ids from an earlier tap are not carried into this one.
                selectedIds = "";
                for (CollectionModel collectionModel : collectList) {
                    if (collectionModel.isChecked)
                        selectedIds = selectedIds + collectionModel.objectid + ",";
                }
                // If nothing is checked the string stays empty, so a toast is shown and no dialog
                // opens.
                if (TextUtils.isEmpty(selectedIds)) {
                    ToastUtils.show("请选择要删除的课程");
                    return;
                }
                DialogUtil.showTwoButtonDialog(
                        CollectionRecordActivity.this.currentActivity,
                        "确定要删除当前收藏记录吗？", "取消",
                        "确定",
                        new DeleteCollectDialogListener(this)
                );
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the user returns to
        // this screen.
        loadCollectList();
    }

    final void loadCollectList() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // typeid is always 1 here; pageNum and pageSize are inherited from BaseActivity.
        params.put("typeid", 1);
        params.put("pageindex", pageNum);
        params.put("pagesize", pageSize);
        // bindUntilEvent disposes the request at DESTROY, so a late reply does not reach a
        // destroyed activity.
        RetrofitManager.getInstance().getUserCenterService().getCollectList(params)
                .subscribeOn(Schedulers.io())  //请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更显UI
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new CollectionRecordObserver(CollectionRecordActivity.this));
    }

    /**
     * Restores the edit label on the title's right text, hides the bottom bar and redraws every
     * row so the check boxes follow isEditMode.
     */
    final void resetEditState(){
        setRightText("编辑");
        ll_bottom.setVisibility(View.GONE);
        adapter.refreshData();
    }

    class CollectionRecordAdapter extends BaseQuickAdapter<CollectionModel, BaseViewHolder> {

        public CollectionRecordAdapter(@Nullable List<CollectionModel> data) {
            super(R.layout.item_collection_record, data);
            // In edit mode a tap flips the row's isChecked and redraws only that row; otherwise
            // this activity finishes and course detail opens for the row's objectid.
            setOnItemClickListener((adapter, view, position) -> {
                if (isEditMode) {
                    data.get(position).isChecked = !data.get(position).isChecked;
                    notifyItemChanged(position);
                } else {
                    finish();
                    startActivity(
                            NewClassDetailActivity.createIntent(
                                    currentActivity, data.get(position).objectid));
                }
            });
        }

        public void refreshData() {
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, CollectionModel item) {
            // The check box is visible only in edit mode; the status text holds the free label for
            // free items and is blank otherwise.
            helper
                    .setGone(R.id.cb_checked, isEditMode)
                    .setChecked(R.id.cb_checked, item.isChecked)
                    .setText(R.id.tv_title, item.objectname)
                    .setText(R.id.tv_date, item.addtime)
                    .setText(R.id.tv_status, item.isfree ? "免费" : "");
            // Corner radius is 8dp, converted to pixels for the device's density.
            ImageLoadUtils.loadRoundedImage(currentActivity, helper.getView(R.id.iv_img), item.objectimg, DensityUtils.dp2px
                    (currentActivity, 8.0F));
        }
    }
}
