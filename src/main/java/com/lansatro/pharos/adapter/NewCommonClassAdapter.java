/*
 * Binds NewItemModel courses into item_common_class tiles. Each tile shows the title and synopsis,
 * a tag view given the money text, and a cover sized to half the screen width after an 80dp
 * deduction. Both constructors install the same tap handler to NewClassDetailActivity, and the
 * second one also sets showTag.
 */
package com.lansatro.pharos.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.NewClassDetailActivity;
import com.lansatro.pharos.base.MyApplication;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

import java.util.List;

public class NewCommonClassAdapter extends BaseQuickAdapter<NewItemModel, BaseViewHolder> {

    Activity activity;
    /**
     * Defaults to true when the two-argument constructor is used.
     */
    boolean showTag = true;

    public NewCommonClassAdapter(Activity activity, @Nullable List<NewItemModel> list) {
        super(R.layout.item_common_class, list);
        this.activity = activity;

        setOnItemClickListener((adapter, view, position) -> {
            // classtype 1 opens by id, and classtype 2 passes id and vid; other classtype values
            // are ignored.
            switch (list.get(position).classtype){
                case 1:
                    activity.startActivity(NewClassDetailActivity.createIntent(activity,list.get(position).id+""));
                    break;
                case 2:
                    activity.startActivity(NewClassDetailActivity.createIntentWithId(activity,list.get(position).id+"",list.get(position).vid+""));
                    break;
            }
        });
    }

    public NewCommonClassAdapter(Activity activity, @Nullable List<NewItemModel> list,boolean showTag) {
        super(R.layout.item_common_class, list);
        this.activity = activity;
        this.showTag = showTag;

        setOnItemClickListener((adapter, view, position) -> {
            switch (list.get(position).classtype){
                case 1:
                    activity.startActivity(NewClassDetailActivity.createIntent(activity,list.get(position).id+""));
                    break;
                case 2:
                    activity.startActivity(NewClassDetailActivity.createIntentWithId(activity,list.get(position).id+"",list.get(position).vid+""));
                    break;
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, NewItemModel item) {
        // The tag is set GONE here on every bind before its text is filled in, and the showTag
        // check below hides it again.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_synopsis, item.synopsis)
                .setGone(R.id.tv_tag,false)
                .setText(R.id.tv_tag, item.money);

        if (!showTag){
            helper.setGone(R.id.tv_tag,false);
        }

        ImageView iv_img = helper.getView(R.id.iv_img);
        int screenWidth = MyApplication.screenWidth;
        // Cover width is (screen width − 80dp) / 2, and height keeps a 147:82 ratio with integer
        // division. On a 1080px screen at density 3, 80dp is 240px, so width is 420 and height is
        // 420 × 82 / 147 = 234.
        int width = (screenWidth - DensityUtils.dp2px(mContext,80)) / 2;
        int height = width * 82 / 147;
        ViewGroup.LayoutParams layoutParams = iv_img.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        iv_img.setLayoutParams(layoutParams);

        ImageLoadUtils.loadRoundedImage(activity,iv_img, item.img ,DensityUtils.dp2px(mContext,4));
    }

}
