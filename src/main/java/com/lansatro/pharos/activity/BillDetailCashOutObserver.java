/*
 * Fills the bill detail screen with a cash-out record returned by the server, then styles the
 * third progress step by status. The constructor stores the activity. success writes straight into
 * that activity's views, and error leaves the screen as it was.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.CashOutDetailModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.ImageLoadUtils;

class BillDetailCashOutObserver extends BaseObserver<GlobalBeanModel<CashOutDetailModel>> {
  BillDetailCashOutObserver(BillDetailActivity activity) {
    this.activity = activity;
  }

  final BillDetailActivity activity;

  @Override
  public void success(GlobalBeanModel<CashOutDetailModel> model) {
    CashOutDetailModel item = model.data;
    // This block is made visible for every successful response, whatever the status.
    this.activity.ll_bill_un_finished.setVisibility(View.VISIBLE);
    this.activity.tv_start_time.setText(item.starttime);
    this.activity.tv_detail_title.setText(item.message);
    // Appending "" turns money into a String, whatever its type, so the text overload of setText
    // is used.
    this.activity.tv_price.setText(item.money + "");
    this.activity.tv_apply_time.setText(item.starttime);
    this.activity.tv_result_time.setText(item.confirmtime);
    this.activity.tv_to_account_time.setText(item.confirmtime);
    this.activity.tv_pay_money.setText("￥" + item.money);
    this.activity.tv_withdraw_to_account.setText(item.remark);
    ImageLoadUtils.loadImage(this.activity.iv_img, item.img);
    // Statuses 1 and 2 hide the result time and the to-account row, and 3 keeps them. Any other
    // value leaves the step icon, colour and labels as the layout set them.
    switch (item.status) {
      case 1:
        this.activity.view_point_3.setImageResource(R.mipmap.icon_withdraw_status_2);
        // The colour is resolved against currentActivity, so that context must still be valid when
        // the response arrives.
        this.activity.tv_status_3.setTextColor(ContextCompat.getColor(this.activity.currentActivity, R.color.grey_1));
        this.activity.tv_status.setText("正在处理");
        this.activity.tv_status_3.setText("提现到账");
        this.activity.tv_result_time.setVisibility(View.GONE);
        this.activity.ll_to_account_time.setVisibility(View.GONE);
        this.activity.tv_result_time.setVisibility(View.GONE);
        break;
      case 2:
        this.activity.view_point_3.setImageResource(R.mipmap.icon_withdraw_status_3);
        this.activity.tv_status_3.setTextColor(ContextCompat.getColor(this.activity.currentActivity, R.color.textclore_4b));
        this.activity.tv_status.setText("正在处理");
        this.activity.tv_status_3.setText("提现失败");
        this.activity.tv_withdraw_title_desc.setText("失败原因");
        this.activity.ll_to_account_time.setVisibility(View.GONE);
        this.activity.tv_result_time.setVisibility(View.GONE);
        break;
      case 3:
        this.activity.view_point_3.setImageResource(R.mipmap.icon_withdraw_status_1);
        this.activity.tv_status_3.setTextColor(ContextCompat.getColor(this.activity.currentActivity, R.color.black_design));
        this.activity.tv_status.setText("正在审核");
        this.activity.tv_status_3.setText("提现到账");
        break;
    }
  }

  /**
   * Errors are ignored, so the detail views keep their layout defaults.
   */
  @Override
  public void error(NetException.ResponseException e) {

  }
}
