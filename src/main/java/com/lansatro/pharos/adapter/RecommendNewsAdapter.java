/*
 * Shows recommended news items, each with a rounded thumbnail and a title. Tapping an item opens
 * WebActivity at the base course URL plus "?newsId=" and the item id, passing the image and title
 * as extras. It then sends a request to raise the article's view count. The request's result goes
 * to a RecommendNewsObserver.
 */
package com.lansatro.pharos.adapter;

import android.content.Intent;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.WebActivity;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 *<pre>
 *    desc   : 推荐资讯
 *</pre>
 */
public class RecommendNewsAdapter extends BaseQuickAdapter<NewItemModel, BaseViewHolder> {

    public RecommendNewsAdapter(@Nullable List<NewItemModel> data) {
        super(R.layout.item_recommend_news, data);
        setOnItemClickListener((adapter, view, position) -> {
            // Builds the URL as courseurl + "?newsId=" + id. For example, id 42 gives
            // "<courseurl>?newsId=42".
            mContext.startActivity(new Intent(mContext, WebActivity.class)
                    .putExtra("url", Contens.getBaseInfo().courseurl + "?newsId=" + data.get(position).id)
                    .putExtra("imageUrl", data.get(position).img)
                    .putExtra("newsTitle", data.get(position).title));
            //增加资讯阅读数
            addArticleView(data.get(position).id);
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, NewItemModel item) {
        // The corner radius is 8dp, converted to pixels for the current screen.
        ImageLoadUtils.loadRoundedImage(mContext, helper.getView(R.id.iv_img), item.img, DensityUtils.dp2px(mContext, 8f));
        helper.setText(R.id.tv_title, item.title);
    }

    //增加最新资讯阅读数
    private void addArticleView(int articleid) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // articleid+"" sends the id as a String, for example 42 becomes "42".
        params.put("articleid", articleid+"");
        // The call runs on the IO scheduler and its result is delivered on the main thread.
        RetrofitManager.getInstance().getApiArticleService().addArticleViews(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecommendNewsObserver(this));
    }
}
