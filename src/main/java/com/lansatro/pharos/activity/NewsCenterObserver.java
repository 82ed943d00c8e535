/*
 * Builds NewsCenterActivity's class tabs from the server response. The class list is replaced by
 * the returned classes, and one DynamicListFragment is created for each class with the class id in
 * its arguments. setupViewPager then lays out the pager with these fragments.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lansatro.pharos.fragment.DynamicListFragment;
import com.lansatro.pharos.model.ClassListModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class NewsCenterObserver extends BaseObserver<GlobalListModel<ClassListModel>> {
    final NewsCenterActivity activity;

    NewsCenterObserver(NewsCenterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void success(GlobalListModel<ClassListModel> data) {
        // classList is cleared before filling, so NewsCenterTabAdapter, which reads its size and
        // names, sees only this response's classes.
        activity.classList.clear();
        activity.classList.addAll(data.data);

        for (int i = 0; i < activity.classList.size(); i++) {
            Fragment fragment = new DynamicListFragment();
            Bundle bundle = new Bundle();
            // Example: a class with id 12 gets a fragment whose bundle holds the long 12 under
            // "id". Fragments are added in the same order as classList, so tab i matches fragment
            // i.
            bundle.putLong("id", activity.classList.get(i).id);
            fragment.setArguments(bundle);
            activity.fragments.add(fragment);
        }
        activity.setupViewPager();
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
