/*
 * Fills the search-all fragment's three result sections, courses, radio and news, from one search
 * response. A section with a non-empty list has its fragment list replaced and its RecyclerView
 * shown. A null or empty list hides that RecyclerView and leaves its old data in place. After all
 * three are set, ll_empty is shown only when every section is hidden.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.model.SearchResultModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

import java.util.List;

class SearchResultObserver extends BaseObserver<GlobalBeanModel<SearchResultModel>> {

    final SearchResultAllFragment fragment;

    SearchResultObserver(SearchResultAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(GlobalBeanModel<SearchResultModel> searchResultModelGlobalBeanModel) {
        SearchResultModel result = searchResultModelGlobalBeanModel.data;

        //设置课程列表内容并展示
        List<NewItemModel> courseList = result.culist;
        // Clearing before addAll replaces the list instead of appending to it, so a new search
        // never shows earlier results mixed in.
        if (courseList != null && !courseList.isEmpty()) {
            fragment.courseList.clear();
            fragment.rv_course.setVisibility(View.VISIBLE);
            fragment.courseList.addAll(result.culist);
            fragment.courseAdapter.notifyDataSetChanged();
        } else {
            // 没有数据的话不展示
            fragment.rv_course.setVisibility(View.GONE);
        }

        //设置电台列表内容并展示
        List<NewItemModel> radioList = result.audiolist;
        if (radioList != null && !radioList.isEmpty()) {
            fragment.rv_radio.setVisibility(View.VISIBLE);
            fragment.radioList.clear();
            fragment.radioList.addAll(result.audiolist);
            fragment.radioAdapter.notifyDataSetChanged();
        } else {
            fragment.rv_radio.setVisibility(View.GONE);
        }

        //设置资讯列表内容并展示
        List<NewItemModel> newsList = result.articlelist;
        if (newsList != null && !newsList.isEmpty()) {
            fragment.rv_news.setVisibility(View.VISIBLE);
            fragment.newsList.clear();

            fragment.newsList.addAll(result.articlelist);
            fragment.newsAdapter.notifyDataSetChanged();
        } else {
            fragment.rv_news.setVisibility(View.GONE);
        }

        // Checked after all three sections are decided; e.g. courses found but no radio or news
        // leaves rv_course visible, so ll_empty is hidden.
        if (fragment.rv_course.getVisibility() == View.GONE && fragment.rv_radio.getVisibility() == View.GONE && fragment.rv_news.getVisibility() == View.GONE) {
            fragment.ll_empty.setVisibility(View.VISIBLE);
        } else {
            fragment.ll_empty.setVisibility(View.GONE);

        }
    }

    @Override
    public void error(NetException.ResponseException responseException) {

    }
}
