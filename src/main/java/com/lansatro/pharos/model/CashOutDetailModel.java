/*
 * Withdrawal detail with start and confirm times, int status, image, remark, message and an int
 * amount.
 */
package com.lansatro.pharos.model;

public class CashOutDetailModel {

    public String starttime;
    public int status;
    public String img;
    public String remark;
    public String message;
    public String confirmtime;
    public int money;
}
