/*
 * Shows the review note passed in the reviewnote extra as the reason an application was rejected.
 * createIntent is how callers supply that extra.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;

/**
 * @intro 驿站申请错误结果
 */
public class StationApplyErrorResultActivity extends BaseActivity {

    @BindView(R.id.tv_apply_result)
    TextView tv_apply_result;

    public static Intent createIntent(Context context, String reviewNote) {
        return new Intent(context, StationApplyErrorResultActivity.class).
                putExtra("reviewnote", reviewNote);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_apply_error_result);
        setTitleText("审核未通过原因");

        // A missing extra yields null, which the TextView shows as empty text.
        tv_apply_result.setText(getIntent().getStringExtra("reviewnote"));
    }
}
