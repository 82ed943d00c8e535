/*
 * Shows a success screen in one of two forms chosen by the isVip extra: the course panel when it
 * is false, the membership panel when it is true. The two static builders set those extras.
 * newVipIntent also passes a type, which is kept and handed to VipNewActivity when the
 * member-center button is tapped. The watch button only closes the screen.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;

//开通会员成功页面
public class OpenVipSuccessActivity extends BaseActivity {


    @BindView(R.id.ll_course)
    LinearLayout ll_course;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;

    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_vip_success);
        setTitleText("开通成功");
        boolean isVip = getIntent().getBooleanExtra("isVip",false);
        // Defaults to 1 when the extra is absent, which is the case for newCourseIntent because it
        // sets no type.
        type = getIntent().getIntExtra("type",1);
        if (!isVip) {
            ll_course.setVisibility(View.VISIBLE);
        } else {
            ll_vip.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_vip_center, R.id.tv_watch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_vip_center:
                startActivity(VipNewActivity.newIntent(currentActivity, type));
                break;
            case R.id.tv_watch:
                finish();
                break;
        }
    }

    public static Intent newCourseIntent(Context context) {
        return new Intent(context, OpenVipSuccessActivity.class)
                .putExtra("isVip", false);
    }

    public static Intent newVipIntent(Context context, int type) {
        return new Intent(context, OpenVipSuccessActivity.class)
                .putExtra("type", type)
                .putExtra("isVip", true);
    }
}
