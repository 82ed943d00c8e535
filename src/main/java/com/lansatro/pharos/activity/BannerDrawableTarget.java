/*
 * Receives a banner image loaded by Glide and places it by the banner's place value. Place 7
 * becomes the background of the activity's radio group. Places 8 to 11 become the top icon of
 * rb_home, rb_short_video, rb_live or rb_my. Any other place is posted on the default EventBus for
 * its subscribers.
 */
package com.lansatro.pharos.activity;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.TaggedValue;

import org.greenrobot.eventbus.EventBus;

class BannerDrawableTarget extends SimpleTarget<Drawable> {
    final MainActivity activity;
    final BannerModel model;

    BannerDrawableTarget(MainActivity activity, BannerModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
        switch (model.place) {
            case 7:
                activity.radioGroup.setBackground(drawable);
                break;
            // The default branch is written before cases 8 to 11, but a Java switch jumps to a
            // matching case label wherever it stands. So only places outside 7 to 11 get here, and
            // they are posted with tag 16, the place and the drawable.
            default:
                EventBus.getDefault().post(new TaggedValue(16, model.place, drawable));
                break;
            case 8:
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
                // first. The 32 dp size goes through DensityUtils to get the current screen's
                // pixels.
                drawable.setBounds(0, 0, DensityUtils.dp2px(activity.currentActivity, 32.0F), DensityUtils.dp2px(activity.currentActivity, 32.0F));
                activity.rb_home.setCompoundDrawables(null, drawable, null, null);
                break;
            case 9:
                drawable.setBounds(0, 0, DensityUtils.dp2px(activity.currentActivity, 32.0F), DensityUtils.dp2px(activity.currentActivity, 32.0F));
                activity.rb_short_video.setCompoundDrawables(null, drawable, null, null);
                break;
            case 10:
                drawable.setBounds(0, 0, DensityUtils.dp2px(activity.currentActivity, 32.0F), DensityUtils.dp2px(activity.currentActivity, 32.0F));
                activity.rb_live.setCompoundDrawables(null, drawable, null, null);
                break;
            case 11:
                drawable.setBounds(0, 0, DensityUtils.dp2px(activity.currentActivity, 32.0F), DensityUtils.dp2px(activity.currentActivity, 32.0F));
                activity.rb_my.setCompoundDrawables(null, drawable, null, null);
                break;

        }
    }
}
