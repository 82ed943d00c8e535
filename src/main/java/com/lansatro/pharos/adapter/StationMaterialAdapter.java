/*
 * Binds material cards with the description, name, like count and avatar. It then loads the main
 * picture as a bitmap into a StationMaterialTarget sized to half the usable screen width. Type 1
 * reads likecount and stageimgpath; any other type reads likenum and userphoto. A tap opens the
 * material detail, or, with isOthers true, the publish screen with the item's stageid and its Gson
 * JSON.
 */
package com.lansatro.pharos.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.PublishMaterialActivity;
import com.lansatro.pharos.activity.StationMaterialDetailActivity;
import com.lansatro.pharos.model.GetSearchListModel;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.ScreenUtils;

import java.util.List;

public class StationMaterialAdapter extends BaseQuickAdapter<GetSearchListModel, BaseViewHolder> {

    private int type;

    public StationMaterialAdapter(@Nullable List<GetSearchListModel> data, int type) {
        super(R.layout.item_station_material, data);
        this.type = type;
        // Like the second constructor, this click handler indexes the constructor's list rather
        // than getData().
        setOnItemClickListener((adapter, view, position) -> mContext.startActivity(StationMaterialDetailActivity.createIntent(mContext, data.get(position).id)));
    }

    public StationMaterialAdapter(@Nullable List<GetSearchListModel> data, int type,boolean isOthers) {
        super(R.layout.item_station_material, data);
        this.type = type;
        setOnItemClickListener((adapter, view, position) -> {

            if(isOthers){
                // The whole item is serialized with Gson and passed along with its stageid.
                mContext.startActivity(PublishMaterialActivity.createIntent(mContext, data.get(position).stageid ,new Gson().toJson(data.get(position))));
            }else {
                mContext.startActivity(StationMaterialDetailActivity.createIntent(mContext, data.get(position).id));
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, GetSearchListModel item) {

        holder
                .setText(R.id.tv_title, item.introduction)//素材描述内容
                .setText(R.id.tv_name, item.sname);

        if(type == 1){
            holder.setText(R.id.tv_num, item.likecount + "赞");//赞数
            ImageLoadUtils.loadImage((ImageView)holder.getView(R.id.iv_avatar) ,item.stageimgpath);
        }else {
            holder.setText(R.id.tv_num, item.likenum + "赞");//赞数
            ImageLoadUtils.loadImage((ImageView)holder.getView(R.id.iv_avatar) ,item.userphoto);
        }

        ImageView imageView = holder.getView(R.id.iv_img);
        //获得图片显示的宽
        int width = (ScreenUtils.getScreenSize(ScreenUtils.WIDTH) - DensityUtils.dp2px(mContext, 53.0F)) / 2;
        // The target is kept as a view tag keyed by R.id.iv_img. Clearing the previous one cancels
        // its Glide request, so a recycled view doesn't get the earlier item's bitmap after the
        // new one.
        Object previous = imageView.getTag(R.id.iv_img);
        if (previous instanceof StationMaterialTarget) {
            Glide.with(mContext).clear((StationMaterialTarget) previous);
        }
        StationMaterialTarget target = new StationMaterialTarget(this, imageView, width);
        imageView.setTag(R.id.iv_img, target);
        // Loaded as a Bitmap into the target, which was built with the computed width.
        Glide.with(mContext).asBitmap()
                .load(item.imgpath)
                .into(target);

    }
}
