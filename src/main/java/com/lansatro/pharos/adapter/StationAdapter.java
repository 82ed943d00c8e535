/*
 * Binds station rows with the name, introduction and address, and hides the divider on the first
 * row. A tap opens the station detail screen for that row's id. type picks the fan-count field:
 * fanscount for 1, fansnum for 2. Any other type leaves the count text and the image unbound.
 */
package com.lansatro.pharos.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.StationDetailActivity;
import com.lansatro.pharos.model.GetSearchStageListModel;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

import java.util.List;

public class StationAdapter extends BaseQuickAdapter<GetSearchStageListModel, BaseViewHolder> {

    private int type;

    public StationAdapter(@Nullable List<GetSearchStageListModel> data, int type) {
        super(R.layout.item_station, data);
        this.type = type;
        // Indexes the list given to the constructor rather than getData(), so a tap looks up
        // whatever is at that position in that list object.
        setOnItemClickListener((adapter, view, position) -> mContext.startActivity(StationDetailActivity.createIntent(mContext, data.get(position).id)));
    }

    @Override
    protected void convert(BaseViewHolder holder, GetSearchStageListModel item) {

        holder.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_desc, item.introduction)
                .setText(R.id.tv_address, item.address)
                .setGone(R.id.view_line, holder.getAdapterPosition() != 0);

        if (type == 1){
            holder.setText(R.id.tv_number, "粉丝:" + item.fanscount + "  活动:" + item.activitycount + "场");
            // Commas are removed from userphoto before loading; a null or empty value is swapped
            // for an empty string, so replace is never called on null.
            ImageLoadUtils.loadRoundedImage(mContext, (ImageView) holder.getView(R.id.iv_img)
                    , TextUtils.isEmpty(item.userphoto) ? "" : item.userphoto.replace(",", "")
                    , DensityUtils.dp2px(mContext, 8.0F));
        }else if(type == 2){
            holder.setText(R.id.tv_number, "粉丝:" + item.fansnum + "  活动:" + item.activitycount + "场");
            ImageLoadUtils.loadRoundedImage(mContext, (ImageView) holder.getView(R.id.iv_img)
                    , TextUtils.isEmpty(item.userphoto) ? "" : item.userphoto.replace(",", "")
                    , DensityUtils.dp2px(mContext, 8.0F));
        }

    }
}
