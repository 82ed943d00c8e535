package com.lansatro.pharos.model;

/**
 * One order row with buyer, product, payment type, amounts, status, seller and the coupon used.
 */
public class OrderListModel {

    public int id;
    public int userid;
    public String mobile;
    public String username;
    public int productid;
    public String productname;
    public String productimg;
    public String paytime;
    public int ordertype;
    public int paytype;
    /**
     * money and total_fee are separate double amounts.
     */
    public double money;
    public double total_fee;
    public int producttype;
    public String trade_no;
    public int status; //1 待支付 2 已支付
    public int number;
    public int sellerid;
    public String addtime;
    public String remark;
    public int mchtype;
    /**
     * Links to the coupon collection whose name is in couponname.
     */
    public int couponcollectionid;
    public String couponname;
}
