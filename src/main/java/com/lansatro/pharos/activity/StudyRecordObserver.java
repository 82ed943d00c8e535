/*
 * Applies one page of study records to StudyRecordActivity's shared list and adapter. The
 * activity's pageNum decides whether to replace or append, and its pageSize decides whether more
 * pages remain.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.LearnRecordModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.TaggedValue;

import org.greenrobot.eventbus.EventBus;

class StudyRecordObserver extends BaseObserver<GlobalListModel<LearnRecordModel.LearnRecord>> {
    final StudyRecordActivity activity;
    
    StudyRecordObserver(StudyRecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void success(GlobalListModel<LearnRecordModel.LearnRecord> response) {
        // Page 1 replaces the list; later pages append to it.
        if (activity.pageNum == 1) activity.records.clear();
        activity.records.addAll(response.data);
        activity.recordAdapter.loadMoreComplete();
        activity.recordAdapter.setEmptyView(activity.createEmptyView("暂无学习内容，去首页看看吧～",
                R.mipmap.icon_empty_9, true, "回到首页", v -> {
            activity.finish();
            EventBus.getDefault().post(new TaggedValue(19));
        }));
        activity.recordAdapter.notifyDataSetChanged();
        // A short page ends paging: with pageSize 10 and 7 items returned, load-more is marked
        // finished.
        if (response.data.size() < activity.pageSize) activity.recordAdapter.loadMoreEnd();
    }
    
    /**
     * Errors step the page number back and mark load-more as failed; a tap retries that page.
     */
    @Override
    public void error(NetException.ResponseException e) {
        // pageNum never drops below 1: a failure on page 3 steps back to 2, and a failure on page
        // 1 stays at 1.
        if (activity.pageNum > 1) activity.pageNum--;
        activity.recordAdapter.loadMoreFail();
    }
}
