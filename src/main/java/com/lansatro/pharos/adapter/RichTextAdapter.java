/*
 * Binds rich-text blocks, each holding an optional image and optional text. A view is shown only
 * when its content is not empty. Images load as bitmaps into RichTextImageTarget. A spacer view is
 * shown only under the last block.
 */
package com.lansatro.pharos.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.RichTextModel;

import java.util.List;

/**
 *<pre>
 *    desc   : 富文本适配器
 *</pre>
 */
public class RichTextAdapter extends BaseQuickAdapter<RichTextModel, BaseViewHolder> {

    Context context;

    public RichTextAdapter(Context context, @Nullable List<RichTextModel> data) {
        super(R.layout.item_rich_text, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RichTextModel item) {
        //判断加载图片
        ImageView iv_img = helper.getView(R.id.iv_img);
        // setGone shows the view when the flag is true and hides it (GONE) when it is false, so an
        // empty img hides the image.
        helper.setGone(R.id.iv_img, !TextUtils.isEmpty(item.img));
        if (TextUtils.isEmpty(item.img)) {
            // Clearing the Glide request and the drawable stops a recycled row from showing an
            // image from its earlier item.
            Glide.with(mContext).clear(iv_img);
            iv_img.setImageDrawable(null);
        } else {
            RequestBuilder<Bitmap> builder = Glide.with(mContext).asBitmap();
            builder.load(item.img);

            // The bitmap goes to RichTextImageTarget instead of directly into the view.
            builder.into(new RichTextImageTarget(this, iv_img));
        }

        // Text is hidden when empty, but setText still runs, so the hidden view does not keep old
        // text.
        helper.setGone(R.id.tv_text, !TextUtils.isEmpty(item.text));
        helper.setText(R.id.tv_text, item.text);
        //最后一条显示holder
        helper.setGone(R.id.view_holder, helper.getAdapterPosition() == getData().size() - 1);
    }
}
