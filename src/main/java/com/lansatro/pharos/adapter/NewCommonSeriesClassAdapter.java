/*
 * Binds NewItemModel courses into item_common_series_class rows showing title, view count, price
 * and an 8dp-rounded cover, and opens NewClassDetailActivity on tap. The tap handler starts the
 * activity from mContext, while the corner radius is converted using the stored activity.
 */
package com.lansatro.pharos.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.NewClassDetailActivity;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.transformation.RoundedCornersTransformation;

import java.util.List;

public class NewCommonSeriesClassAdapter extends BaseQuickAdapter<NewItemModel, BaseViewHolder> {

    Activity activity;

    public NewCommonSeriesClassAdapter(Activity activity, @Nullable List<NewItemModel> list) {
        super(R.layout.item_common_series_class, list);
        this.activity = activity;

        setOnItemClickListener((adapter, view, position) -> {
            // classtype 1 opens by id, and classtype 2 adds vid; the ids become strings by
            // concatenating with "", and other classtype values do nothing.
            switch (list.get(position).classtype){
                case 1:
                    mContext.startActivity(NewClassDetailActivity.createIntent(mContext,list.get(position).id+""));
                    break;
                case 2:
                    mContext.startActivity(NewClassDetailActivity.createIntentWithId(mContext,list.get(position).id+"",list.get(position).vid+""));
                    break;
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, NewItemModel item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_num, item.viewcount)
                .setText(R.id.tv_price, item.money);

        //图片
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext, DensityUtils.dp2px(activity, 8));
        // The radius is converted from 8dp using the activity's display metrics, all four corners
        // are rounded, and moren1 shows until Glide loads the bitmap.
        transformation.setRoundedCorners(true, true, true, true);
        RequestOptions cropOptions = new RequestOptions().transform(transformation);
        cropOptions.placeholder(R.drawable.moren1);
        Glide.with(mContext)
                .asBitmap()
                .load(item.img)
                .apply(cropOptions)
                .into((ImageView) helper.getView(R.id.iv_img));
    }

}
