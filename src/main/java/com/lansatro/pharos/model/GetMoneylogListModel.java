/*
 * One money log row with user and object ids, a double amount, phone, real name, time, remark and
 * otype.
 */
package com.lansatro.pharos.model;

public class GetMoneylogListModel {

    public String userid;
    public String code;
    public String objectid;
    public String objectname;
    public double money;
    public String mobile;
    public String realname;
    public String addtime;
    public String remark;
    public String otype;
}
