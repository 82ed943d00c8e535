/*
 * Binds VideoViewActivity's CustomVideoPreviewPlayer field and attaches listeners to the save and
 * share icons, keeping both icons so that unbind can detach them.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.lansatro.pharos.view.player.CustomVideoPreviewPlayer;

public class VideoViewActivity_ViewBinding extends BaseActivity_ViewBinding {
    private VideoViewActivity target;
    private View viewSave;
    private View viewShare;

    @UiThread
    public VideoViewActivity_ViewBinding(final VideoViewActivity target, View source) {
        super(target, source);
        this.target = target;

        // The player view is looked up by custom_video_preview_player and must be a
        // CustomVideoPreviewPlayer, or binding throws.
        target.video_player = Utils.findRequiredViewAsType(source, R.id.custom_video_preview_player, "field 'video_player'", CustomVideoPreviewPlayer.class);

        View view;
        // iv_save gets a VideoViewBackClickListener and iv_share gets a VideoViewClickListener,
        // each built with this binding and the activity.
        view = Utils.findRequiredView(source, R.id.iv_save, "method 'onClick'");
        viewSave = view;
        view.setOnClickListener(new VideoViewBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        viewShare = view;
        view.setOnClickListener(new VideoViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        VideoViewActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.video_player = null;

        viewSave.setOnClickListener(null);
        viewSave = null;
        viewShare.setOnClickListener(null);
        viewShare = null;

        super.unbind();
    }
}
