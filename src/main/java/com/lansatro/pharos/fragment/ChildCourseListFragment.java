/*
 * Shows a course list for one class, with a horizontal row of sibling tags above it that switch
 * which class the list shows. initView decodes the parent class from the "sub_class" JSON argument
 * and picks the selected child using the "class_id" argument. It then wires the tag row,
 * pull-to-refresh and the list's load-more to loadCourseList. These handlers share classId,
 * pageNum and selectedIndex: a tag switch or refresh resets pageNum to 1, load-more increments it,
 * and each request sends the current classId. The first request is made when the fragment becomes
 * visible with an empty list.
 */
package com.lansatro.pharos.fragment;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.NewClassPageType6Adapter;
import com.lansatro.pharos.base.VisibilityAwareFragment;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.model.SubClassListModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

public class ChildCourseListFragment extends VisibilityAwareFragment {

    NewClassPageType6Adapter adapter;
    /**
     * Backing list handed to the course adapter; the adapter's data is checked for emptiness to
     * decide whether a first load is still needed.
     */
    List<NewItemModel> items = new ArrayList<>();
    /**
     * Class whose courses are requested: it starts as the "class_id" argument, may be replaced by
     * the fallback in initView, and then follows the tapped tag.
     */
    long classId;
    /**
     * Position of the highlighted tag in the parent's child list, or -1 until one is chosen;
     * TagAdapter reads and writes it as well.
     */
    int selectedIndex = -1;

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;

    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_child_course_list, null);
    }

    @Override
    protected void initView() {
        super.initView();
        // Both "sub_class" and "class_id" are expected in the arguments, and the JSON must decode
        // to a parent class.
        SubClassListModel rootTag = new Gson().fromJson(getArguments().getString("sub_class"), SubClassListModel.class);
        classId = getArguments().getLong("class_id");

        // Marks the child whose id equals classId; with children ids 5, 7 and 9 and classId 7,
        // child 1 is highlighted and selectedIndex becomes 1. If several ids match, the last one
        // wins.
        for (int i = 0; rootTag.childclass != null && i < rootTag.childclass.size(); i++) {
            SubClassListModel subTag = rootTag.childclass.get(i);
            if (subTag.id == classId) {
                subTag.isSelected = true;
                selectedIndex = i;
            }
        }
        // No child matched the requested id: fall back to the first child, or to the parent class itself
        if (selectedIndex == -1) {
            if (rootTag.childclass == null || rootTag.childclass.isEmpty()) {
                // With no children the list shows the parent class's own courses and no tag is
                // highlighted.
                classId = rootTag.id;
            } else {
                // For example, with children 5 and 7 and a requested id of 3, child 0 is
                // highlighted and classId becomes 5.
                selectedIndex = 0;
                rootTag.childclass.get(0).isSelected = true;
                classId = rootTag.childclass.get(0).id;
            }
        }


        adapter = new NewClassPageType6Adapter(items);


        // Load-more asks for the next page of whichever class is current at that moment.
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadCourseList(classId);
        }, recycle_view);

        recycle_view.setLayoutManager(new LinearLayoutManager(activity));
        recycle_view.setAdapter(adapter);

        rv_tag.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // A tap on a different tag restarts paging at page 1 for that tag's class; the adapter
        // moves the highlight itself.
        TagAdapter tagAdapter = new TagAdapter(rootTag.childclass, tag -> {
            pageNum = 1;
            classId = tag.id;
            loadCourseList(classId);
        });
        rv_tag.setAdapter(tagAdapter);

        // Refresh reloads page 1 of the current class without changing the selected tag.
        srl_refresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            pageNum = 1;
            loadCourseList(classId);
        });
        srl_refresh.e(false);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        if (isVisible) {
            // The adapter is null until initView runs. The first time the fragment is visible with
            // no data, the initial load starts; later visibility only redraws the rows already
            // loaded.
            if (adapter != null && adapter.getData().isEmpty()) {
                loadCourseList(classId);
            } else if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sends classid, pageIndex and pageSize. The stream is bound to the fragment's DESTROY event,
     * so a response arriving after destruction is not delivered to the observer.
     */
    private void loadCourseList(long classId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("classid", classId);
        params.put("pageIndex", pageNum);
        params.put("pageSize", pageSize);
        RetrofitManager.getInstance().getApiCourseService()
                .getCurriculumList(params)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new ChildCourseListObserver(this));
    }

    /**
     * Lets TagAdapter report a tap on a tag other than the one already selected.
     */
    public interface OnTagSelectedListener {
        void onTagSelected(SubClassListModel tag);
    }

    /**
     * Inner, non-static adapter, so it shares the fragment's selectedIndex to know which tag is
     * current.
     */
    class TagAdapter extends BaseQuickAdapter<SubClassListModel, BaseViewHolder> {

        public TagAdapter(@Nullable List<SubClassListModel> data, OnTagSelectedListener listener) {
            super(R.layout.item_pagetype_tag, data);
            setOnItemClickListener((adapter, view, position) -> {
                // A repeat tap on the highlighted tag is ignored, so the list is not reloaded.
                if (position == selectedIndex) return;
                // The listener runs first, starting the request for the new class, before the
                // highlight moves.
                listener.onTagSelected(data.get(position));
                selectedIndex = position;
                // Clears every flag before marking the tapped one, so exactly one tag stays
                // highlighted.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).isSelected = false;
                }
                getData().get(position).isSelected = true;
                notifyDataSetChanged();
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, SubClassListModel item) {
            helper.setText(R.id.tv_tag, item.name);
            TextView tvTag = helper.getView(R.id.tv_tag);
            // The highlight is shown through the view's selected state.
            tvTag.setSelected(item.isSelected);
        }
    }

}
