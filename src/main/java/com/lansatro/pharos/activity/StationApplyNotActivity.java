/*
 * Displays a fixed screen for users who may not apply for a station. Its only action, the finish
 * button, closes the activity unless isFastClick() returns true.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;

/**
 * @intro 不可申请驿站时的页面
 */
public class StationApplyNotActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_apply_not);
        setTitleText("驿站申请");
    }

    @OnClick(R.id.bt_finish)
    public void onClick(View v) {
        if (isFastClick()) return;
        switch (v.getId()) {
            case R.id.bt_finish:
                finish();
                break;
        }
    }
}
