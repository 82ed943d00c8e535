/*
 * Binds NewsCenterModel items into item_rv_find rows, showing the title, one line with browse
 * count and publish time, and the preview image with 5dp rounded corners; no click handling is set
 * up here.
 */
package com.lansatro.pharos.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.NewsCenterModel;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

import java.util.List;

public class NewCenterAdapter extends BaseQuickAdapter<NewsCenterModel, BaseViewHolder> {

    public NewCenterAdapter(@Nullable List<NewsCenterModel> list) {
        super(R.layout.item_rv_find, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsCenterModel item) {
        helper.setText(R.id.tv_title_find, item.title)
                .setText(R.id.tv_numRead, "阅读：" + item.browsecount + "    时间：" + item.publishtime);
        ImageView iv_find = helper.getView(R.id.iv_find);
        // Casting preview to Object makes the compiler pick the ImageLoadUtils.loadRoundedImage
        // overload that takes an Object source.
        ImageLoadUtils.loadRoundedImage(iv_find, (Object) item.preview, DensityUtils.dp2px(mContext,5));
    }

}
