/*
 * Shows a coupon's usage details in a dialog. initView writes the scope, usage rules and coupon
 * number from the CouponsModel into tv_desc as one styled text, and the dismiss button closes the
 * dialog.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.CouponsModel;
import com.lansatro.pharos.view.SpanText;

/**
 * 使用信息
 */

public class CouponsUseInformationDialog extends BaseDialog{
    CouponsModel couponsModel;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    public CouponsUseInformationDialog(@NonNull Context context,CouponsModel couponsModel) {
        super(context);
        this.couponsModel=couponsModel;
    }

    @Override
    protected void initView(View view) {
        SpanText.Builder text = SpanText.create("");

        // Each label is appended, then setBold is called before its value is appended, so all
        // three label/value pairs follow one pattern. The labels after the first begin with a
        // newline so that each pair starts on its own line.
        text.append("适用范围：");
        text.setBold();
        text.append(couponsModel.availablerange);

        text.append("\n使用规则：");
        text.setBold();
        text.append(couponsModel.userule);

        text.append("\n券编号：");
        text.setBold();
        // Concatenating with an empty string turns couponid into text.
        text.append(couponsModel.couponid+"");

        text.into(tv_desc);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_coupons_use_information;
    }

    @OnClick({R.id.tv_dismiss})
    public void onClick(View view){
        if (view.getId()==R.id.tv_dismiss){
            dismiss();
        }
    }
}
