/*
 * Shows the signed-in user's fuel privilege page: avatar, name, and a badge and validity line
 * chosen by the ismarriagevip flag, plus five tappable entries. onCreate reads everything once
 * from UserSession's cached user info, so the screen does not refresh if that info changes while
 * it is open. onClick, wired by the view binding, opens the card page, the order page or web
 * pages. The help and service URLs come from Contens.getBaseInfo().
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.UserCenterModel;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.UserSession;

/**
 * Describe: 加油特权个人中心
 */
public class RefuelUserCenterActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_date)
    TextView tv_date;

    public static Intent createIntent(final Context context) {
        return new Intent(context, RefuelUserCenterActivity.class);
    }

    @OnClick({R.id.tv_vip, R.id.tv_order, R.id.tv_help, R.id.tv_service, R.id.tv_refuel})
    public void onClick(final View view) {
        // Taps in quick succession are dropped before any screen is launched.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_vip:
                startActivity(RefuelCardActivity.createIntent(currentActivity));
                break;
            case R.id.tv_order:
                startActivity(RefuelOrderActivity.createIntent(currentActivity));
                break;
            case R.id.tv_help:
                startActivity(new Intent(currentActivity, WebActivity.class).putExtra("url", Contens.getBaseInfo().yk_help));
                break;
            case R.id.tv_service:
                startActivity(new Intent(currentActivity, WebActivity.class).putExtra("url", Contens.getBaseInfo().yk_customerservice));
                break;
            // This entry closes the page instead of opening another one.
            case R.id.tv_refuel:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refuel_user_center);
        setTitleText("个人中心");
        adjustStatusBarPlaceholder();
        view_please_holder.setVisibility(View.VISIBLE);

        // getUserInfo() must not return null here, since its fields are read straight away.
        final UserCenterModel user_info = UserSession.getInstance().getUserInfo();
        ImageLoadUtils.loadAvatar(iv_avatar, user_info.photo);
        tv_name.setText(user_info.name);
        // A privileged user gets the coloured card icon to the right of the name; anyone else gets
        // the grey one, and the date line switches between the expiry text built from
        // marriageviptime and the not-activated message.
        tv_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, user_info.ismarriagevip ? R.mipmap.icon_refuel_card : R.mipmap.icon_refuel_card_grey, 0);
        tv_date.setText(user_info.ismarriagevip ? ("加油特权至" + user_info.marriageviptime) : "您未开通优惠加油特权");
    }
}
