/*
 * Shows a small dialog with two text lines, a title and a gold value; both are passed to the
 * constructor as strings and written into the views when initView runs.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.lansatro.pharos.R;

public class CustomToastDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_gold)
    TextView tv_gold;

    String title;
    String gold;

    public CustomToastDialog(@NonNull Context context, String title, String gold) {
        super(context);
        this.title = title;
        this.gold = gold;
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_toast;
    }

    @Override
    protected void initView(View view) {
        tv_title.setText(title);
        tv_gold.setText(gold);
    }

}
