/*
 * Fragment that shows a course's rich-text content. It reads a JSON course from its arguments and
 * feeds the course's content list into a RichTextAdapter.
 */
package com.lansatro.pharos.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.RichTextAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.model.RichTextModel;

import java.util.ArrayList;
import java.util.List;

public class NewClassDetailFragment extends BaseFragment {
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    RichTextAdapter adapter;
    List<RichTextModel> richTextList = new ArrayList<>();

    CourseModel course;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_comment_list, null);
    }

    @Override
    protected void loadData() {
        super.loadData();
        String courseJson = getArguments().getString("courseModel");
        // Gson uses the type from CourseModelType, so the JSON must match CourseModel's fields.
        course = (CourseModel) new Gson().fromJson(courseJson, new CourseModelType(this).getType());
        // addAll appends, so running loadData twice shows each content item twice.
        richTextList.addAll(course.contlist);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new RichTextAdapter(activity, richTextList);
        recycle_view.setLayoutManager(new LinearLayoutManager(activity));
        recycle_view.setAdapter(adapter);
        recycle_view.setNestedScrollingEnabled(true);
    }
}
