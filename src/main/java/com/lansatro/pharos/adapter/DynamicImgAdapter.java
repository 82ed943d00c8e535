/*
 * Renders one post's material files as thumbnails inside the grid that DynamicAdapter lays out,
 * using the cell size it passes in. convert adds margins by position so the columns line up. A
 * thumbnail tap starts a shared-element transition. For images it opens PhotoViewActivity with
 * every original URL and the tapped index. For videos it opens VideoViewActivity with that file's
 * video URL. Both pass the whole model as JSON.
 */
package com.lansatro.pharos.adapter;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.PhotoViewActivity;
import com.lansatro.pharos.activity.VideoViewActivity;
import com.lansatro.pharos.model.TouTiaoListModel;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

import java.util.ArrayList;

public class DynamicImgAdapter extends BaseQuickAdapter<TouTiaoListModel.MaterialFiles, BaseViewHolder> {

    int imageWidth,imageHeight;
    Activity activity;
    TouTiaoListModel model;
    /**
     * Filled once in the constructor from each file's originalurl in list order, so an index into
     * it matches the adapter position.
     */
    ArrayList<String> imageUrls = new ArrayList<>();

    public DynamicImgAdapter(Activity activity, TouTiaoListModel model, int imageWidth, int imageHeight) {
        super(R.layout.item_dynamic_img, model.materialfiles);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.activity = activity;
        this.model = model;

        for (int i = 0; i < model.materialfiles.size(); i++) {
            imageUrls.add(model.materialfiles.get(i).originalurl);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TouTiaoListModel.MaterialFiles item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        // The play overlay is visible only when the post is a video (materialtype 2).
        helper.setGone(R.id.iv_play_status, model.materialtype==2);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv_img.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        // Every cell starts with a 5dp right margin. The last column loses it, and cells below the
        // first row get a 3dp top margin. With 4 files, positions 1 and 3 lose the right margin,
        // and positions 2 and 3 gain the top margin. With 5 files in 3 columns, positions 2 and 5
        // are not affected alike: only position 2 loses its margin, while positions 3 and 4 gain
        // the top margin.
        layoutParams.rightMargin = DensityUtils.dp2px(mContext,5);

        switch (getData().size()){
            case 1:
                layoutParams.rightMargin = 0;
                break;
            case 2:
            case 4:
                if (helper.getAdapterPosition()%2==1){
                    layoutParams.rightMargin = 0;
                }
                if (helper.getAdapterPosition()>1){
                    layoutParams.topMargin = DensityUtils.dp2px(mContext,3);
                }
                break;
            default:
                if (helper.getAdapterPosition()%3==2){
                    layoutParams.rightMargin = 0;
                }
                if (helper.getAdapterPosition()>2){
                    layoutParams.topMargin = DensityUtils.dp2px(mContext,3);
                }
                break;
        }
        iv_img.setLayoutParams(layoutParams);

        // Images load thumbnailurl and videos load videoimgurl, both with 4dp rounded corners;
        // other types load nothing.
        switch (model.materialtype){
            case 1:
                ImageLoadUtils.loadRoundedImage(mContext,iv_img, item.thumbnailurl ,DensityUtils.dp2px(mContext,4));
                break;
            case 2:
                ImageLoadUtils.loadRoundedImage(mContext,iv_img, item.videoimgurl ,DensityUtils.dp2px(mContext,4));
                break;
        }

        // The position is read when the tap happens, so the index passed to PhotoViewActivity
        // follows the holder's current place in the list.
        iv_img.setOnClickListener(view -> {
            ActivityOptionsCompat options;
            switch (model.materialtype){
                case 1:
                    options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, ViewCompat.getTransitionName(view));
                    ContextCompat.startActivity(activity, PhotoViewActivity.newIntent(mContext, imageUrls,helper.getAdapterPosition(),new Gson().toJson(model)),options.toBundle());
                    break;
                case 2:
                    options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, ViewCompat.getTransitionName(view));
                    ContextCompat.startActivity(activity, VideoViewActivity.createIntent(mContext,item.videourl,new Gson().toJson(model)),options.toBundle());
                    break;
            }
        });
    }

}
