/*
 * Shows the user's learning-card earnings and sale counts, read from the UserSession user info.
 * The screen re-reads that info on every onResume. The title bar's 明细 button opens
 * LearnCardDetailActivity, and tv_given_vip opens GivenVipActivity. Each money figure is built as
 * a three-part coloured span and its view is hidden when the value is empty or null.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.view.SpanText;

/**
 * The bound fields are filled by LearnCardActivity_ViewBinding.
 */
public class LearnCardActivity extends BaseActivity {
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_card_num)
    TextView tv_card_num;
    @BindView(R.id.tv_today_money)
    TextView tv_today_money;
    @BindView(R.id.tv_today_sale_num)
    TextView tv_today_sale_num;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_yesterday_money)
    TextView tv_yesterday_money;
    @BindView(R.id.tv_yesterday_sale_num)
    TextView tv_yesterday_sale_num;

    /**
     * Runs on every resume, so it re-registers the right-text listener and re-reads all session
     * values each time. getUserInfo() must not return null here.
     */
    private void updateCardInfo() {
        setTitleText("学习卡");
        setRightText("明细", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(currentActivity, LearnCardDetailActivity.class);
            }
        });
        ImageLoadUtils.loadImage(this.iv_img, UserSession.getInstance().getUserInfo().photo);
        this.tv_user_name.setText("你好，" + UserSession.getInstance().getUserInfo().name);
        String yesterdayMoney = UserSession.getInstance().getUserInfo().yesterdaymoney;
        if (!TextUtils.isEmpty(yesterdayMoney)) {
            // Three pieces are appended with a colour set after each: grey_1 for the label and
            // unit, textclore_4b for the amount. For example, "12.5" yields 赚取12.5元.
            SpanText.Builder yesterdaySpan = SpanText.create("");
            yesterdaySpan.append("赚取");
            yesterdaySpan.setForegroundColor(ContextCompat.getColor(this.currentActivity, R.color.grey_1));
            yesterdaySpan.append(yesterdayMoney);
            yesterdaySpan.setForegroundColor(ContextCompat.getColor(this.currentActivity, R.color.textclore_4b));
            yesterdaySpan.append("元");
            yesterdaySpan.setForegroundColor(ContextCompat.getColor(this.currentActivity, R.color.grey_1));
            yesterdaySpan.into(this.tv_yesterday_money);
            this.tv_yesterday_money.setVisibility(View.VISIBLE);
        } else {
            // An empty or null amount hides its view. A later resume that brings a value
            // makes it visible again.
            this.tv_yesterday_money.setVisibility(View.GONE);
        }
        // Same three-piece span as yesterday's amount, written to tv_today_money.
        String todayMoney = UserSession.getInstance().getUserInfo().todaymoney;
        if (!TextUtils.isEmpty(todayMoney)) {
            SpanText.Builder todaySpan = SpanText.create("");
            todaySpan.append("赚取");
            todaySpan.setForegroundColor(ContextCompat.getColor(this.currentActivity, R.color.grey_1));
            todaySpan.append(todayMoney);
            todaySpan.setForegroundColor(ContextCompat.getColor(this.currentActivity, R.color.textclore_4b));
            todaySpan.append("元");
            todaySpan.setForegroundColor(ContextCompat.getColor(this.currentActivity, R.color.grey_1));
            todaySpan.into(this.tv_today_money);
            this.tv_today_money.setVisibility(View.VISIBLE);
        } else {
            this.tv_today_money.setVisibility(View.GONE);
        }
        // The total uses the label 价值 in place of 赚取; e.g. "300" yields 价值300元.
        String studyCardMoney = UserSession.getInstance().getUserInfo().studycardmoney;
        if (!TextUtils.isEmpty(studyCardMoney)) {
            SpanText.Builder totalSpan = SpanText.create("");
            totalSpan.append("价值");
            totalSpan.setForegroundColor(ContextCompat.getColor(this.currentActivity, R.color.grey_1));
            totalSpan.append(studyCardMoney);
            totalSpan.setForegroundColor(ContextCompat.getColor(this.currentActivity, R.color.textclore_4b));
            totalSpan.append("元");
            totalSpan.setForegroundColor(ContextCompat.getColor(this.currentActivity, R.color.grey_1));
            totalSpan.into(this.tv_all_money);
            this.tv_all_money.setVisibility(View.VISIBLE);
        } else {
            this.tv_all_money.setVisibility(View.GONE);
        }
        // Counts are written without the empty check used for amounts, so their views always stay
        // visible.
        this.tv_yesterday_sale_num.setText(UserSession.getInstance().getUserInfo().yesterdaycount);
        this.tv_today_sale_num.setText(UserSession.getInstance().getUserInfo().todaycount);
        this.tv_card_num.setText(UserSession.getInstance().getUserInfo().studycardcount);
    }

    @OnClick({R.id.tv_given_vip})
    public void onClick(View view) {
        // isFastClick drops a tap that follows another too quickly, and only tv_given_vip
        // navigates.
        if (!isFastClick() && view.getId() == R.id.tv_given_vip) {
            navigateTo(currentActivity, GivenVipActivity.class);
        }
    }

    /**
     * Nothing is filled in here; onResume follows onCreate in the lifecycle and calls
     * updateCardInfo, including on first display.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_learn_card);
        adjustStatusBarPlaceholder();
        setStatusBarDarkMode();
        this.view_please_holder.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshing here picks up session changes made while another screen was in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateCardInfo();
    }
}
