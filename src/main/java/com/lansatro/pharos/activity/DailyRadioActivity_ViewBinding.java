/*
 * Wires the views of a DailyRadioActivity to its fields, using ButterKnife's internal Utils. The
 * constructor finds each view by id in the source view and casts it into the activity field of the
 * matching type. Views that take taps are also kept in this binding, each with its own listener
 * object built from this binding and the target. unbind clears the target fields, detaches and
 * drops each kept view, then lets the base binding clean up; it may run only once per binding.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class DailyRadioActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound activity; unbind uses null here to tell that bindings are already cleared.
     */
    private DailyRadioActivity target16;

    /**
     * Tappable views are kept here only so unbind can remove their click listeners.
     */
    private View speedView;
    private View sequenceView;
    private View timerView;
    private View playStatusView;
    private View nextView;
    private View collectionView;
    private View lastView;
    private View commentView;
    private View draftView;
    private View backUpView;
    private View advanceView;
    private View radioListView;

    @UiThread
    public DailyRadioActivity_ViewBinding(DailyRadioActivity target16, View source) {
        // The base binding runs first, so views bound there exist before this class binds its own.
        super(target16, source);

        this.target16 = target16;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is missing from the layout or has another type.
        target16.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target16.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
        target16.tv_curr_time = Utils.findRequiredViewAsType(source, R.id.tv_curr_time, "field 'tv_curr_time'", TextView.class);
        target16.tv_sum_time = Utils.findRequiredViewAsType(source, R.id.tv_sum_time, "field 'tv_sum_time'", TextView.class);
        // For views that are both fields and tap targets, the view is found once; the description
        // names both uses for the error text, then castView checks the type before assignment.
        View speedView = Utils.findRequiredView(source, R.id.tv_radio_speed, "field 'tv_radio_speed' and method 'onClick'");
        target16.tv_radio_speed = Utils.castView(speedView, R.id.tv_radio_speed, "field 'tv_radio_speed'", TextView.class);
        this.speedView = speedView;
        speedView.setOnClickListener(new DailyRadioClick2(this, target16));
        View sequenceView = Utils.findRequiredView(source, R.id.tv_radio_sequence, "field 'tv_radio_sequence' and method 'onClick'");
        target16.tv_radio_sequence = Utils.castView(sequenceView, R.id.tv_radio_sequence, "field 'tv_radio_sequence'", TextView.class);
        this.sequenceView = sequenceView;
        sequenceView.setOnClickListener(new DailyRadioClickListener3(this, target16));
        View timerView = Utils.findRequiredView(source, R.id.tv_radio_timer, "field 'tv_radio_timer' and method 'onClick'");
        target16.tv_radio_timer = Utils.castView(timerView, R.id.tv_radio_timer, "field 'tv_radio_timer'", TextView.class);
        this.timerView = timerView;
        timerView.setOnClickListener(new DailyRadioBindingClickListener(this, target16));
        target16.iv_background = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", ImageView.class);
        View playStatusView = Utils.findRequiredView(source, R.id.iv_play_status, "field 'iv_play_status' and method 'onClick'");
        target16.iv_play_status = Utils.castView(playStatusView, R.id.iv_play_status, "field 'iv_play_status'", ImageView.class);
        this.playStatusView = playStatusView;
        playStatusView.setOnClickListener(new DailyRadioClickListener4(this, target16));
        View nextView = Utils.findRequiredView(source, R.id.iv_next, "field 'iv_next' and method 'onClick'");
        target16.iv_next = Utils.castView(nextView, R.id.iv_next, "field 'iv_next'", ImageView.class);
        this.nextView = nextView;
        nextView.setOnClickListener(new DailyRadioClickListenerB(this, target16));
        View collectionView = Utils.findRequiredView(source, R.id.tv_collection, "field 'tv_collection' and method 'onClick'");
        target16.tv_collection = Utils.castView(collectionView, R.id.tv_collection, "field 'tv_collection'", TextView.class);
        this.collectionView = collectionView;
        collectionView.setOnClickListener(new DailyRadioClickListenerC(this, target16));
        // Views that are tap targets only get no activity field, just a kept reference and a
        // listener.
        View lastView = Utils.findRequiredView(source, R.id.iv_last, "method 'onClick'");
        this.lastView = lastView;
        lastView.setOnClickListener(new DailyRadioClickListener5(this, target16));
        View commentView = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
        this.commentView = commentView;
        commentView.setOnClickListener(new DailyRadioClickListener22(this, target16));
        View draftView = Utils.findRequiredView(source, R.id.tv_draft, "method 'onClick'");
        this.draftView = draftView;
        draftView.setOnClickListener(new DailyRadioClickListener32(this, target16));
        View backUpView = Utils.findRequiredView(source, R.id.iv_back_up, "method 'onClick'");
        this.backUpView = backUpView;
        backUpView.setOnClickListener(new DailyRadioClickListener(this, target16));
        View advanceView = Utils.findRequiredView(source, R.id.iv_advance, "method 'onClick'");
        this.advanceView = advanceView;
        advanceView.setOnClickListener(new DailyRadioClickListener2(this, target16));
        View radioListView = Utils.findRequiredView(source, R.id.tv_radio_list, "method 'onClick'");
        this.radioListView = radioListView;
        // Each listener is a separate class instance built with this binding and the target.
        radioListView.setOnClickListener(new DailyRadioClick(this, target16));
    }

    @Override
    public void unbind() {

        // The local copy lets the field be nulled right away while the target is still used below.
        DailyRadioActivity target16 = this.target16;
        if (target16 == null) {
            // A second unbind call fails here instead of touching views that are already released.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target16 = null;

        // Nulls each activity field bound above, so the activity keeps no view references after
        // unbind.
        target16.iv_img = null;
        target16.seek_bar = null;
        target16.tv_curr_time = null;
        target16.tv_sum_time = null;
        target16.tv_radio_speed = null;
        target16.tv_radio_sequence = null;
        target16.tv_radio_timer = null;
        target16.iv_background = null;
        target16.iv_play_status = null;
        target16.iv_next = null;
        target16.tv_collection = null;

        // Each listener is removed before its reference is dropped; a view with its reference
        // dropped first could no longer be detached.
        this.speedView.setOnClickListener(null);
        this.speedView = null;
        this.sequenceView.setOnClickListener(null);
        this.sequenceView = null;
        this.timerView.setOnClickListener(null);
        this.timerView = null;
        this.playStatusView.setOnClickListener(null);
        this.playStatusView = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
        this.collectionView.setOnClickListener(null);
        this.collectionView = null;
        this.lastView.setOnClickListener(null);
        this.lastView = null;
        this.commentView.setOnClickListener(null);
        this.commentView = null;
        this.draftView.setOnClickListener(null);
        this.draftView = null;
        this.backUpView.setOnClickListener(null);
        this.backUpView = null;
        this.advanceView.setOnClickListener(null);
        this.advanceView = null;
        this.radioListView.setOnClickListener(null);
        this.radioListView = null;

        // The base binding is released last, after this class's views.
        super.unbind();
    }
}
