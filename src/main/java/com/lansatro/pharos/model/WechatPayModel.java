package com.lansatro.pharos.model;

/**
 * Payment parameters with a nested recharge result.
 */
public class WechatPayModel {

    public String prepayid;
    public String expiredate;
    public String timestamp;
    public String sign;
    public String appid;
    public String packagetype;
    public String noncestr;
    public String partnerid;
    /**
     * Holds the same payment fields again, apart from expiredate, plus paystr.
     */
    public RechargeresultBean rechargeresult;

    public static class RechargeresultBean {

        public String prepayid;
        public String timestamp;
        public String sign;
        public String appid;
        public String packagetype;
        public String noncestr;
        public String partnerid;
        /**
         * An extra string present only in the nested result.
         */
        public String paystr;
    }
}
