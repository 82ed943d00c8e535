/*
 * Fills RichNewsActivity's article screen when the news detail reply arrives. The reply data is
 * kept on the activity as article, its short title becomes the screen title, its title and publish
 * time fill the header views, and its contlist content blocks are shown in a vertical list through
 * RichTextAdapter.
 */
package com.lansatro.pharos.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansatro.pharos.adapter.RichTextAdapter;
import com.lansatro.pharos.model.NewsCenterModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class RichNewsObserver extends BaseObserver<GlobalBeanModel<NewsCenterModel>> {
  final RichNewsActivity activity;
  RichNewsObserver(RichNewsActivity activity) {
    this.activity = activity;
  }

  public void error(NetException.ResponseException e) {
  }

  public void success(GlobalBeanModel<NewsCenterModel> model) {
    // Every later line reads through activity.article, so this assignment must come first.
    this.activity.article = model.data;
    this.activity.setTitleText(this.activity.article.shorttitle);
    this.activity.tv_news_title.setText(this.activity.article.title);
    this.activity.tv_date.setText(this.activity.article.publishtime);
    this.activity.rv_rich_text.setLayoutManager(new LinearLayoutManager(this.activity.currentActivity));
    // A new adapter is created for each reply, so a repeated load replaces the whole content list
    // rather than adding to it.
    this.activity.rv_rich_text.setAdapter(new RichTextAdapter(this.activity.currentActivity, this.activity.article.contlist));
  }
}
