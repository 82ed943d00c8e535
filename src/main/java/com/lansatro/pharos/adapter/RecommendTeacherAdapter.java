/*
 * Shows recommended teachers, each with an avatar, a name and a short description. Tapping a row
 * opens TeacherDetailActivity for that teacher's id.
 */
package com.lansatro.pharos.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.TeacherDetailActivity;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.utils.ImageLoadUtils;

import java.util.List;

/**
 *<pre>
 *    desc   : 推荐讲师
 *</pre>
 */
public class RecommendTeacherAdapter extends BaseQuickAdapter<NewItemModel, BaseViewHolder> {

    public RecommendTeacherAdapter(@Nullable List<NewItemModel> data) {
        super(R.layout.item_recommend_teacher, data);
        setOnItemClickListener((adapter, view, position) -> {
            // The id is passed as a String built from the item's id, for example 5 becomes "5".
            mContext.startActivity(TeacherDetailActivity.createIntent(mContext, data.get(position).id+""));
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, NewItemModel item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageLoadUtils.loadImage(iv_img, item.img);

        // The name and the synopsis fill the author and author-description views.
        helper.setText(R.id.tv_author, item.name)
                .setText(R.id.tv_author_desc, item.synopsis);
    }
}
