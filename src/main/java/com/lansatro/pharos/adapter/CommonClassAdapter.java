/*
 * Lists course cards with title, synopsis, tag and a rounded cover image, opening the class detail
 * screen on tap. The two-argument constructor picks the detail intent from curriculumid; the
 * three-argument one always opens by id and can make each card wrap its content with a 15dp right
 * margin.
 */
package com.lansatro.pharos.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.NewClassDetailActivity;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.transformation.RoundedCornersTransformation;

import java.util.List;

public class CommonClassAdapter extends BaseQuickAdapter<CourseModel, BaseViewHolder> {
    Activity activity;
    boolean fixedWidth;

    public CommonClassAdapter(Activity act, @Nullable List<CourseModel> data) {
        super(R.layout.item_common_class, data);
        this.activity = act;

        // Only a curriculumid of exactly "0" opens by course id alone; null, empty or any other
        // value opens with curriculumid and id, so "12" leads to createIntentWithId with "12" and
        // the id.
        setOnItemClickListener((adapter, view, position) -> {
            if (!TextUtils.isEmpty(data.get(position).curriculumid)
                    && TextUtils.equals("0", data.get(position).curriculumid)) {
                activity.startActivity(NewClassDetailActivity.createIntent(activity, data.get(position).id));
            } else {
                activity.startActivity(NewClassDetailActivity.createIntentWithId(activity, data.get(position).curriculumid, data.get(position).id));
            }
        });
    }

    public CommonClassAdapter(Activity act, @Nullable List<CourseModel> data, boolean fixedWidth) {
        super(R.layout.item_common_class, data);
        this.activity = act;
        this.fixedWidth = fixedWidth;
        // This constructor ignores curriculumid and always opens the detail screen by id.
        setOnItemClickListener((adapter, view, position) -> activity.startActivity(NewClassDetailActivity.createIntent(activity, data.get(position).id)));
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseModel item) {

        if (fixedWidth) {
            // The cast expects a RecyclerView parent; width and margin are set again on every
            // bind, so recycled views stay consistent.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.rightMargin = DensityUtils.dp2px(mContext, 15);
            helper.getConvertView().setLayoutParams(layoutParams);
        }

        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_synopsis, item.synopsis)
                .setText(R.id.tv_tag, item.tag);
        // An 8dp radius, converted to pixels with the activity's density, applied to all four
        // corners.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext, DensityUtils.dp2px(activity, 8));
        transformation.setRoundedCorners(true, true, true, true);

        BaseRequestOptions<?> options = new RequestOptions().transform(transformation);

        // Glide changes these options in place unless auto-clone is on, so the placeholder applies
        // even though the returned object is dropped.
        options.placeholder(R.drawable.moren1);
        RequestBuilder<Bitmap> requestBuilder = Glide.with(mContext).asBitmap();
        // imagepath is preferred; imgpath is used when imagepath is null or empty.
        requestBuilder.load(!TextUtils.isEmpty(item.imagepath) ? item.imagepath : item.imgpath);
        requestBuilder.apply(options).into((ImageView) helper.getView(R.id.iv_img));
    }
}
