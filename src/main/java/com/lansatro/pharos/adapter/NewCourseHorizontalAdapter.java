/*
 * Binds course cards that show a rounded cover, a title, a buy count, a price and a short
 * synopsis. The style field, fixed when the adapter is built, picks the layout variant. Style 2
 * resizes the cover. Styles 6 and 9 clear the card background and fill the synopsis. Every other
 * value, including the default -1, fills the synopsis only. Tapping a card opens
 * NewClassDetailActivity, with the course id alone for classtype 1, or with the id and the vid for
 * classtype 2. Any other classtype value ignores the tap.
 */
package com.lansatro.pharos.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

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
 *    desc   : 课程水平列表适配器
 *</pre>
 */
public class NewCourseHorizontalAdapter extends BaseQuickAdapter<NewItemModel, BaseViewHolder> {

    /**
     * -1 means no style was given. Only 2, 6 and 9 are checked; every other value falls to the
     * default branch in convert.
     */
    int style = -1;

    /**
     * Same click routing as the styled constructor, but style stays -1.
     */
    public NewCourseHorizontalAdapter(@Nullable List<NewItemModel> data) {
        super(R.layout.item_famous_teacher, data);
        setOnItemClickListener((adapter, view, position) -> {
            switch (data.get(position).classtype) {
                case 1:
                    mContext.startActivity(NewClassDetailActivity.createIntent(mContext, data.get(position).id+""));
                    break;
                case 2:
                    mContext.startActivity(NewClassDetailActivity.createIntentWithId(mContext, data.get(position).id+"",data.get(position).vid+""));
                    break;
            }
        });
    }

    /**
     * PageType2Adapter creates this adapter with style 2 for its nested lists.
     */
    public NewCourseHorizontalAdapter(@Nullable List<NewItemModel> data, int style) {
        super(R.layout.item_famous_teacher, data);
        this.style = style;
        setOnItemClickListener((adapter, view, position) -> {
            switch (data.get(position).classtype) {
                case 1:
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

        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext,
                DensityUtils.dp2px(mContext, 8f));
        transformation.setRoundedCorners(true, true, true, true);
        RequestOptions requestOptions = new RequestOptions().transform(transformation);
        requestOptions.placeholder(R.drawable.moren1);
        // The image view is kept in a local because the style 2 branch below resizes it.
        ImageView imageView = helper.getView(R.id.img);
        com.bumptech.glide.RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide.with(mContext).asBitmap();
        builder.load(item.img);
        builder.apply(requestOptions)
                .into(imageView);

        // All three texts are set on every bind, whatever the style.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_buy_num, item.viewcount)
                .setText(R.id.tv_price, item.money);


        TextView tv_title = helper.getView(R.id.tv_title);
        ConstraintLayout cl_layout = helper.getView(R.id.cl_layout);
        // Style 2 forces the cover to 111x62dp and leaves the synopsis view untouched.
        if (style == 2) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(mContext, 111);
            layoutParams.height = DensityUtils.dp2px(mContext, 62);
            imageView.setLayoutParams(layoutParams);
        } else if (style == 6 || style == 9) {
            cl_layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));

            TextView tv_synopsis = helper.getView(R.id.tv_synopsis);
            tv_synopsis.setText(item.shorttitle);
            // getLineCount is only correct after the title has been laid out, so the check is
            // posted to run after layout. For example, a title that fits on one line gives the
            // synopsis 2 lines, and a title that wraps to 2 lines gives it 1.
            tv_title.post(() -> {
                int ellipsizeCount = tv_title.getLineCount();
                tv_synopsis.setLines(ellipsizeCount == 1 ? 2 : 1);//标题一行时简介显示两行，否则显示一行
                tv_synopsis.setText(item.shorttitle);
            });
        } else {
            // Default branch, used for -1 and any other unmatched style. It keeps the layout
            // background.
            TextView tv_synopsis = helper.getView(R.id.tv_synopsis);
            tv_synopsis.setText(item.shorttitle);
            tv_title.post(() -> {
                int ellipsizeCount = tv_title.getLineCount();
                tv_synopsis.setLines(ellipsizeCount == 1 ? 2 : 1);//标题一行时简介显示两行，否则显示一行
                tv_synopsis.setText(item.shorttitle);
            });
        }

    }
}
