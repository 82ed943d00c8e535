/*
 * Shows the user's recent learning records as a paged list and lets the user open a record's
 * course or broadcast, delete one record or clear all of them. loadRecords sends pageindex and
 * pagesize; it runs on every resume and on each load-more request after pageNum is advanced, and
 * StudyRecordObserver receives the page. Deletions go through deleteRecords with their own
 * observer, and the clear-all confirmation is handed to DialogUtil with a StudyRecordListener.
 * Requests run on the io scheduler, deliver on the main thread and stop when the activity is
 * destroyed.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.LearnRecordModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.TimeFormatUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习记录
 */
public class StudyRecordActivity extends BaseActivity {

    /**
     * The same list is passed to LearnRecordAdapter, so the size checked by the clear button is
     * the adapter's data.
     */
    List<LearnRecordModel.LearnRecord> records = new ArrayList<>();
    LearnRecordAdapter recordAdapter;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);

        setTitleText("最近学习");
        setRightText("清空记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing is offered only when records are listed; with an empty list a toast is
                // shown instead of the dialog.
                if (records.size() != 0)
                    DialogUtil.showQuitDialog(currentActivity, "确定要清空所有记录吗？", "取消", "确定", true, new StudyRecordListener(StudyRecordActivity.this));
                else
                    ToastUtils.show("暂无记录");
            }
        });


        recordAdapter = new LearnRecordAdapter(records);
        recordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is advanced before the request, so the call fetches the next
                // page.
                pageNum++;
                loadRecords();
            }
        }, recycle_view);

        recycle_view.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycle_view.setAdapter(recordAdapter);
        recycle_view.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.white));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on each resume, including the first, with whatever value pageNum holds at that
        // time.
        loadRecords();
    }

    final void loadRecords() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        RetrofitManager.getInstance().getUserCenterService().getLearningRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new StudyRecordObserver(this));
    }

    /**
     * 学习记录列表
     */
    class LearnRecordAdapter extends BaseQuickAdapter<LearnRecordModel.LearnRecord, BaseViewHolder> {

        public LearnRecordAdapter(@Nullable List<LearnRecordModel.LearnRecord> data) {
            super(R.layout.item_study_record, data);
            setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A ctype of 1 opens the online class detail with curid and videoid passed as
                    // strings. A ctype of 2 opens the broadcast only when videoid is non-zero. Any
                    // other ctype opens nothing.
                    switch (data.get(position).ctype) {//(1：线上课，2：广播课)
                        case 1:
                            startActivity(NewClassDetailActivity.createIntentWithId(currentActivity, data.get(position).curid + "", data.get(position).videoid + ""));
                            break;
                        case 2:
                            if (data.get(position).videoid != 0)
                                startActivity(DailyRadioActivity.createIntent(currentActivity, data.get(position).videoid + ""));
                            break;
                    }
                    // The list screen closes after every item click, even when no other screen was
                    // opened.
                    finish();
                }
            });

            setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // When isFastClick reports a quick repeat, the tap is dropped, which avoids
                    // duplicate delete requests.
                    if (isFastClick()) {
                        return;
                    }
                    switch (view.getId()) {
                        case R.id.iv_close:
                            deleteRecords(false, data.get(position).id + "");
                            break;
                    }
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, LearnRecordModel.LearnRecord item) {
            // duration must be a whole-number string, because Integer.parseInt throws on anything
            // else; the formatted time is shown after the subtitle and two spaces. Registering
            // iv_close here is what lets the child click listener receive taps on it.
            helper.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_study_time, item.subtitle + "  "
                            + TimeFormatUtil.formatMinutesSeconds(Integer.parseInt(item.duration)))
                    .addOnClickListener(R.id.iv_close);
            // The 8 dp corner radius is converted to pixels for the device density before the
            // image is rounded.
            ImageLoadUtils.loadRoundedImage(helper.getView(R.id.iv_img), item.image, DensityUtils.dp2px(mContext, 8.0F));
        }
    }

    void deleteRecords(final boolean all, String id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // empty is 1 to clear every record, and then id is ignored; it is 0 to delete the single
        // record given under viewids.
        map.put("empty", all ? 1 : 0);
        if (!all) {
            map.put("viewids", id);
        }
        RetrofitManager.getInstance().getUserCenterService().delLearningRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new StudyRecordDeleteObserver(this));
    }
}
