/*
 * Binds short-video cards in a two-column grid. Each card shows a view count, an uploader avatar
 * and a cover image. The card width is worked out from the screen width, and the cover bitmap is
 * handed to VideoCoverTarget together with that width and the item, so the target can place it.
 */
package com.lansatro.pharos.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.NewVideoModel;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.ScreenUtils;

import java.util.List;

/**
 *<pre>
 *    desc   : 短视频列表适配器
 *</pre>
 */
public class NewVideoAdapter extends BaseQuickAdapter<NewVideoModel, BaseViewHolder> {

    /**
     * Used as the Glide context and for the dp-to-pixel conversion.
     */
    Activity activity;

    public NewVideoAdapter(Activity activity, @Nullable List<NewVideoModel> data) {
        super(R.layout.item_short_video, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewVideoModel item) {
        // views + "" makes the value a String. BaseViewHolder.setText with a plain int would treat
        // it as a string resource id.
        helper.setText(R.id.tv_watch, item.views + "");

        ImageView iv_head = helper.getView(R.id.iv_head);
        ImageLoadUtils.loadImage(iv_head, item.userphoto);

        //获取某一个item的宽度
        int itemWidth = (ScreenUtils.getScreenSize(ScreenUtils.WIDTH) - DensityUtils.dp2px(activity, 6f)) / 2;

        RequestBuilder<Bitmap> builder = Glide.with(activity).asBitmap();
        builder.load(item.wapimg);

        // No size or options are set on the builder, so VideoCoverTarget receives the full decoded
        // bitmap.
        builder.into(new VideoCoverTarget(this, helper, itemWidth, item));
    }
}
