/*
 * One coupon with its type, status, amounts, time window and rules. subtractamount,
 * reductionamount, discount and fullamount are doubles, while all times stay strings.
 */
package com.lansatro.pharos.model;

public class CouponsModel {

    public boolean isreceived;
    public String availablerange;
    public double subtractamount;
    public String img;
    public int couponid;
    public String shortname;
    public double reductionamount;
    public double discount;
    public String userule;
    public int id;
    public String conditions;
    public String usetime;
    public String endtime;
    public int coupontype;
    public double fullamount;
    public String orderid;
    public String name;
    public int status;
    public String starttime;
    public long number;
    /**
     * isChecked defaults to false, and nothing in this class sets it.
     */
    public boolean isChecked;
    public String addtime;
}
