/*
 * Binds video entries to a three-column grid, sizing each cover image from the screen width and
 * loading its wapimg with 6dp rounded corners.
 */
package com.lansatro.pharos.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.MyApplication;
import com.lansatro.pharos.model.NewVideoModel;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

import java.util.List;

public class UserCenterVideoListAdapter extends BaseQuickAdapter<NewVideoModel, BaseViewHolder> {
    public UserCenterVideoListAdapter(@Nullable List<NewVideoModel> data) {
        super(R.layout.item_video_or_speak, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewVideoModel item) {
        int itemWidth = (MyApplication.screenWidth - DensityUtils.dp2px(mContext, 52.0F)) / 3;
        final ImageView imageView = helper.getView(R.id.iv_rv_video);

        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = itemWidth;
        // Example: screenWidth 1080 and 52dp = 156 px give (1080 - 156) / 3 = 308 px wide, and a
        // height of (int)(308 * 1.7757009) = 546 px.
        lp.height = (int) (lp.width * 1.7757009f);
        imageView.setLayoutParams(lp);
        ImageLoadUtils.loadRoundedImage(mContext, imageView, item.wapimg, DensityUtils.dp2px(mContext, 6.0F));
    }
}
