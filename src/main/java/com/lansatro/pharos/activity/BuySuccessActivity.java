/*
 * Shows the purchase result screen, where the right-hand "完成" text closes the screen.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;

//购买结果
public class BuySuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_success);
        setTitleText("购买结果");
        setRightText("完成", view -> finish());
        // The back icon is hidden, so the title bar's only exit is the finish text.
        iv_left_icon.setVisibility(View.GONE);
        tv_right_text.setTextColor(ContextCompat.getColor(currentActivity, R.color.design_19));
    }
}
