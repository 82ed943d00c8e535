/*
 * Connects the views of the create-activity layout to CreatActivitiesActivity's fields and click
 * handling. The constructor looks up each required view in source, casts it to the field's type
 * and assigns it to target. For the seven clickable views, it also stores the view and attaches a
 * listener built from this binding and the target. unbind reverses all of this once: it clears
 * target, nulls every bound field, detaches each stored listener and finally lets the base binding
 * clean up.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.lansatro.pharos.view.UploadImageView;

public class CreatActivitiesActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Cleared first in unbind; a second call to unbind finds it null and throws.
     */
    private CreatActivitiesActivity target;

    /**
     * These stored views are kept only so that unbind can remove their click listeners.
     */
    private View startTimeView;

    private View endTimeView;

    private View addressView;

    private View coverView;

    private View addLabelView;

    private View sureView;

    private View imgAndWordView;

    @UiThread
    public CreatActivitiesActivity_ViewBinding(CreatActivitiesActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing or the view has another type. A layout without one of these ids therefore fails
        // here rather than later.
        target.etMan = Utils.findRequiredViewAsType(source, R.id.et_man, "field 'etMan'", EditText.class);
        target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
        View view;
        // A view that is both a field and a click target is found once, cast, stored and given a
        // listener. Its description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tv_startTime' and method 'onViewClicked'");
        target.tv_startTime = Utils.castView(view, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
        startTimeView = view;
        view.setOnClickListener(new CreatActivitiesClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime' and method 'onViewClicked'");
        target.tv_endTime = Utils.castView(view, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new CreatActivitiesClickListener2(this, target));
        target.rv_actionImg = Utils.findRequiredViewAsType(source, R.id.rv_actionImg, "field 'rv_actionImg'", RecyclerView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onViewClicked'");
        target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
        addressView = view;
        view.setOnClickListener(new CreatActivitiesClickListener3(this, target));
        target.tv_nameNuber = Utils.findRequiredViewAsType(source, R.id.tv_nameNuber, "field 'tv_nameNuber'", TextView.class);
        target.rg_activitiesType = Utils.findRequiredViewAsType(source, R.id.rg_activitiesType, "field 'rg_activitiesType'", RadioGroup.class);
        target.rb_free = Utils.findRequiredViewAsType(source, R.id.rb_free, "field 'rb_free'", RadioButton.class);
        target.rb_pay = Utils.findRequiredViewAsType(source, R.id.rb_pay, "field 'rb_pay'", RadioButton.class);
        target.rg_upTime = Utils.findRequiredViewAsType(source, R.id.rg_upTime, "field 'rg_upTime'", RadioGroup.class);
        target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_station_img, "field 'iv_station_img' and method 'onViewClicked'");
        target.iv_station_img = Utils.castView(view, R.id.iv_station_img, "field 'iv_station_img'", UploadImageView.class);
        coverView = view;
        view.setOnClickListener(new CreatActivitiesSecondClickListener(this, target));
        // These three ids are click targets only and have no matching field on the activity.
        view = Utils.findRequiredView(source, R.id.iv_addLabel, "method 'onViewClicked'");
        addLabelView = view;
        view.setOnClickListener(new CreatActivitiesThirdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        sureView = view;
        view.setOnClickListener(new CreatActivitiesClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.tv_imgAndWord, "method 'onViewClicked'");
        imgAndWordView = view;
        view.setOnClickListener(new CreatActivitiesSecondClickListener2(this, target));
    }

    @Override
    public void unbind() {
        CreatActivitiesActivity target = this.target;
        if (target == null) {
            // Guards against unbinding twice.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is nulled before the fields, so this binding stops holding the activity.
        this.target = null;

        target.etMan = null;
        target.rvLable = null;
        target.tv_startTime = null;
        target.tv_endTime = null;
        target.rv_actionImg = null;
        target.etName = null;
        target.tv_address = null;
        target.tv_nameNuber = null;
        target.rg_activitiesType = null;
        target.rb_free = null;
        target.rb_pay = null;
        target.rg_upTime = null;
        target.card_view = null;
        target.etPrice = null;
        target.etNumber = null;
        target.iv_station_img = null;

        // Removing each listener drops its reference to this binding and the activity; the stored
        // view is then released.
        this.startTimeView.setOnClickListener(null);
        this.startTimeView = null;
        this.endTimeView.setOnClickListener(null);
        this.endTimeView = null;
        this.addressView.setOnClickListener(null);
        this.addressView = null;
        this.coverView.setOnClickListener(null);
        this.coverView = null;
        this.addLabelView.setOnClickListener(null);
        this.addLabelView = null;
        this.sureView.setOnClickListener(null);
        this.sureView = null;
        this.imgAndWordView.setOnClickListener(null);
        this.imgAndWordView = null;

        // Base cleanup runs last, after this class's fields and listeners are gone.
        super.unbind();
    }
}
