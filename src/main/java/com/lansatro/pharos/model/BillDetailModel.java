/*
 * Bill listing with period income and expenditure totals kept as strings, plus a list of
 * BillDetail rows.
 */
package com.lansatro.pharos.model;

import java.util.List;

public class BillDetailModel {
    public String income; // 收入(周期)
    public String expenditure; // 支出(周期)

    public List<BillDetail> data;

    /**
     * One bill entry. Amounts such as price, money and lavemoney stay strings. objecttype and
     * status are ints whose codes are not defined here.
     */
    public static class BillDetail {

        public String id;
        public int objecttype;
        public String objectid;
        public String objectname;
        public String userid;
        public String price;
        public String money;
        public String lavemoney;
        public String paytype;
        public String time;
        public int status;
        public String title;
        public String img;
        public String remark;
        public String message;
        public String addtime;
        public String confirmtime;
        public String type;
        public String statusmsg;
    }
}
