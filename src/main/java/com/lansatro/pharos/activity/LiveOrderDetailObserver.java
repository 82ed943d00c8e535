/*
 * Fills LiveOrderDetailActivity's order screen from the single OrderListModel returned by the
 * order detail request. The product image is loaded with 8dp rounded corners, text fields are
 * copied straight across, and the numeric paytype is turned into a payment label. Errors leave the
 * screen untouched.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.OrderListModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

class LiveOrderDetailObserver extends BaseObserver<GlobalBeanModel<OrderListModel>> {
    final LiveOrderDetailActivity activity;

    LiveOrderDetailObserver(LiveOrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public void success(GlobalBeanModel<OrderListModel> globalBeanModel) {
        OrderListModel orderListModel = globalBeanModel.data;
        ImageLoadUtils.loadRoundedImage(this.activity.currentActivity, this.activity.iv_img, orderListModel.productimg, DensityUtils.dp2px(this.activity.currentActivity, 8.0f));
        this.activity.tv_order_title.setText(orderListModel.productname);
        this.activity.tv_order_title_1.setText(orderListModel.productname);
        // The price appears twice, once with a ￥ prefix and once with a 元 suffix; for example,
        // money 9.9 gives "￥9.9" and "9.9元".
        this.activity.tv_price.setText("￥" + orderListModel.money);
        this.activity.tv_price_1.setText(orderListModel.money + "元");
        // Appending "" turns the number into a String, because an int passed to setText would be
        // read as a string resource id.
        this.activity.tv_user_id.setText(orderListModel.userid + "");
        this.activity.tv_user_name.setText(orderListModel.username);
        this.activity.tv_mobile.setText(orderListModel.mobile);
        this.activity.tv_order_id.setText(orderListModel.trade_no);
        this.activity.tv_pay_money.setText(orderListModel.total_fee + "元");
        this.activity.tv_pay_time.setText(orderListModel.paytime);
        // Codes 15, 16, 17, 24, 25 and 26 each map to a label. Any other code returns without
        // touching tv_pay_type, which keeps its earlier text. For example, paytype 25 passes the
        // outer switch, falls to the inner one and shows "积分".
        switch (orderListModel.paytype) {
            case 15:
                this.activity.tv_pay_type.setText("汇款");
                return;
            case 16:
                this.activity.tv_pay_type.setText("支付宝支付");
                return;
            case 17:
                this.activity.tv_pay_type.setText("微信支付");
                return;
            default:
                switch (orderListModel.paytype) {
                    case 24:
                        this.activity.tv_pay_type.setText("余额");
                        return;
                    case 25:
                        this.activity.tv_pay_type.setText("积分");
                        return;
                    case 26:
                        this.activity.tv_pay_type.setText("免费");
                        return;
                    default:
                        return;
                }
        }
    }

    @Override
    public void error(NetException.ResponseException responseException) {
    }
}
