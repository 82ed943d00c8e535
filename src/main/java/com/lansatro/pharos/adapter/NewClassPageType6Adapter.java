/*
 * Binds NewItemModel course items into item_pagetype_class_6 cards with title, price, view count,
 * synopsis and an 8dp-rounded cover, and opens NewClassDetailActivity on tap. The money and
 * viewcount values are shown exactly as the model holds them, without reformatting.
 */
package com.lansatro.pharos.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class NewClassPageType6Adapter extends BaseQuickAdapter<NewItemModel, BaseViewHolder> {

    public NewClassPageType6Adapter(@Nullable List<NewItemModel> list) {
        super(R.layout.item_pagetype_class_6, list);

        // classtype 1 opens the detail by id alone; classtype 2 also passes vid. Any other
        // classtype does nothing. The ids are turned into strings by concatenating with "".
        setOnItemClickListener((adapter, view, position) -> {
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
        TextView tiv_price = helper.getView(R.id.tv_price);
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_price, item.money)
                .setText(R.id.tv_buy_num, item.viewcount);

        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_synopsis = helper.getView(R.id.tv_synopsis);
        // Posted so the title's rendered line count is known: a one-line title gets a two-line
        // synopsis, and a longer title gets one line.
        tv_title.post(() -> {
            tv_synopsis.setLines(tv_title.getLineCount() == 1 ? 2 : 1);
            tv_synopsis.setText(item.shorttitle);
        });
        //设置属性
        tiv_price.setVisibility(View.VISIBLE);

        //图片
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext, DensityUtils.dp2px(mContext, 8));
        // All four corners are rounded with an 8dp radius; moren1 is the placeholder until the
        // bitmap loads into img.
        transformation.setRoundedCorners(true, true, true, true);
        RequestOptions cropOptions = new RequestOptions().transform(transformation);
        cropOptions.placeholder(R.drawable.moren1);
        Glide.with(mContext)
                .asBitmap()
                .load(item.img)
                .apply(cropOptions)
                .into((ImageView) helper.getView(R.id.img));

    }

}
