/*
 * Wraps an int code, a message typed Object and a result list of order rows. Each row keeps
 * amounts, prices, litres and times as strings, and several of its fields are typed Object.
 */
package com.lansatro.pharos.model;

import java.util.List;

/**
 * 加油订单
 */

public class GetOrderLogListModel {

    public int code;
    /**
     * Typed Object, so callers must check its runtime type before using it.
     */
    public Object message;
    public List<ResultBean> result;

    public static class ResultBean {

        public String amountDiscounts;
        public String amountGun;
        public String amountPay;
        public String amountServiceCharge;
        public String city;
        /**
         * couponCode, outerOrderId, qrCode4PetroChina and refundTime are typed Object, so their
         * content type is not fixed by this class.
         */
        public Object couponCode;
        public int couponId;
        public String couponMoney;
        public String county;
        public String gasId;
        public String gasName;
        public int gunNo;
        public String litre;
        public String oilNo;
        public String orderId;
        public String orderSource;
        public String orderTime;
        public Object outerOrderId;
        public String paySn;
        public String payTime;
        public String payType;
        public String phone;
        public String priceGun;
        public String priceOfficial;
        public String priceUnit;
        public String province;
        public Object qrCode4PetroChina;
        public Object refundTime;
        public String orderStatusName; // 退款标识 -3 汽油 -2 柴油 已退款 1已受理 支付 99 待支付 3已支付
    }
}
