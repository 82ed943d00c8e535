/*
 * Shows VIP course cards, each with a title and a cover image that has all four corners rounded by
 * 8dp. Tapping a card opens NewClassDetailActivity. The classtype field picks which intent is
 * built: type 1 passes only the course id, and type 2 passes the id and the vid. Any other
 * classtype value ignores the tap.
 */
package com.lansatro.pharos.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.NewClassDetailActivity;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.transformation.RoundedCornersTransformation;

import java.util.List;

/**
 *<pre>
 *    desc   : vip 课程适配器
 *</pre>
 */
public class NewCommonVIPClassAdapter extends BaseQuickAdapter<NewItemModel, BaseViewHolder> {

    /**
     * Used only to turn the 8dp corner radius into pixels.
     */
    Activity activity;

    public NewCommonVIPClassAdapter(Activity activity, @Nullable List<NewItemModel> data) {
        super(R.layout.item_common_vip_class, data);
        this.activity = activity;
        // position indexes the list passed to the constructor, so this list and the adapter data
        // have to stay the same list for the lookup to find the tapped item.
        setOnItemClickListener((adapter, view, position) -> {
            switch (data.get(position).classtype) {
                case 1:
                    // id+"" turns the numeric id into the String that createIntent expects, for
                    // example 42 becomes "42".
                    mContext.startActivity(NewClassDetailActivity.createIntent(mContext, data.get(position).id+""));
                    break;
                case 2:
                    mContext.startActivity(NewClassDetailActivity.createIntentWithId(mContext, data.get(position).id+"",data.get(position).vid+""));
                    break;
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, NewItemModel item) {

        helper.setText(R.id.tv_title, item.title);

        // A new transformation and a new set of options are built on every bind, so each row gets
        // its own rounded-corner request.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext,
                DensityUtils.dp2px(activity, 8f));
        transformation.setRoundedCorners(true, true, true, true);
        RequestOptions requestOptions = new RequestOptions().transform(transformation);
        requestOptions.placeholder(R.drawable.moren1);
        // Loads the cover as a Bitmap. The moren1 drawable is shown until the load finishes.
        com.bumptech.glide.RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide.with(mContext).asBitmap();
        builder.load(item.img);
        builder.apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv_img));
    }
}
