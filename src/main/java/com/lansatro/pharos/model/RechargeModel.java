package com.lansatro.pharos.model;

/**
 * Payment request parameters: prepay id, nonce, signature, timestamp, partner and app ids, all
 * strings.
 */
public class RechargeModel {

    public String prepayid;
    public String expiredate;
    public String packagetype;
    public String noncestr;
    public String sign;
    public String timestamp;
    public String partnerid;
    public String appid;
}
