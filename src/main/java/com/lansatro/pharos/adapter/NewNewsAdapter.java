/*
 * Lists news items with a title, read count, date and a rounded thumbnail. Tapping an item opens
 * WebActivity on a page built from the base course URL plus the news id, passing the image and
 * title as extras. It then sends a request to raise that article's view count. The request's
 * result goes to a NewNewsAdapterObserver, and the tap does not wait for it.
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
 *    desc   : 最新资讯列表
 *</pre>
 */
public class NewNewsAdapter extends BaseQuickAdapter<NewItemModel, BaseViewHolder> {

    public NewNewsAdapter(@Nullable List<NewItemModel> data) {
        super(R.layout.item_news, data);
        setOnItemClickListener((adapter, view, position) -> {
            // Builds the URL as courseurl + "?newsId=" + id. For example, id 42 gives
            // "<courseurl>?newsId=42".
            mContext.startActivity(new Intent(mContext, WebActivity.class)
                    .putExtra("url", Contens.getBaseInfo().courseurl + "?newsId=" + data.get(position).id)
                    .putExtra("imageUrl", data.get(position).img)
                    .putExtra("newsTitle", data.get(position).title));
            // The view-count request is sent after the activity start call, so the page opens
            // whether or not the count request succeeds.
            addArticleView(data.get(position).id+"");
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, NewItemModel item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_num, item.count)
                .setText(R.id.tv_date, item.time);
        // The corner radius is 8dp, converted to pixels for the current screen.
        ImageLoadUtils.loadRoundedImage(mContext, helper.getView(R.id.iv_img), item.img, DensityUtils.dp2px(mContext, 8f));
    }

    //增加新闻资讯阅读
    private void addArticleView(String articleid) {
        // The request body holds one key, articleid, with the id as a String.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("articleid", articleid);
        // The call runs on the IO scheduler and its result is delivered on the main thread.
        RetrofitManager.getInstance().getApiArticleService().addArticleViews(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewNewsAdapterObserver(this));
    }
}
