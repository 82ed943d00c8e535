/*
 * A centered overlay that shows an icon, a text label and a progress bar while a swipe adjusts
 * playback, with callers pushing values in through the setters. The constructor inflates the
 * layout into this LinearLayout and caches its three children. Hiding the view plays a fade
 * animation.
 */
package com.lansatro.pharos.view.player;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lansatro.pharos.R;

/**
 * 滑动快进的提示浮层
 */
public class CenterView extends LinearLayout {

    private ImageView icon;//提示的图标

    private TextView percentText;//时间的文本

    private ProgressBar progressBar;//音量的进度

    public CenterView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        this.setGravity(Gravity.CENTER);
        // Inflating with this view as the root attaches the layout's children directly, so
        // findViewById on the returned view finds them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_center_window, this);
        icon = view.findViewById(R.id.iv_icon);
        percentText = view.findViewById(R.id.tv_percent);
        progressBar = view.findViewById(R.id.pro_percent);
    }

    /**
     * 设置提示的图标
     */
    public void setIcon(int resID) {
        // Each setter checks for null because findViewById leaves a field null when the layout
        // lacks that id, and a missing child is then skipped silently.
        if (icon != null) {
            icon.setImageResource(resID);
        }
    }

    /**
     * 音量进度条变化
     */
    public void setProPercent(int percent) {
        if (progressBar != null) {
            progressBar.setProgress(percent);
        }
    }

    /**
     * 设置音量进度条显示/隐藏
     */
    public void setProVisibility(int visibility) {
        if (progressBar != null) {
            progressBar.setVisibility(visibility);
        }
    }

    /**
     * 设置滑动提示的时间变化
     */
    public void setTextView(String text) {
        if (percentText != null) {
            percentText.setText(text);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The fade runs for both GONE and INVISIBLE, after super has already applied the new
        // visibility; a VISIBLE call shows the overlay with no animation.
        if (visibility != VISIBLE) {
            Animation fadeOut = AnimationUtils.loadAnimation(getContext(), R.anim.dkplayer_anim_center_view);
            startAnimation(fadeOut);
        }
    }

}
