/*
 * Groups an activity's summary with its orders: a total count, a double order total, the activity
 * info and a list of Orderlist rows.
 */
package com.lansatro.pharos.model;

import java.util.List;

public class ActivityOrderListModel {

    public int totalcount;
    public double ordertotal;
    public GetSearchActivitiesListModel activityinfo;
    public List<Orderlist> orderlist;

    /**
     * One order row holding buyer name, phone, time, amount and two int ids.
     */
    public static class Orderlist {

        public String realname;
        public String addtime;
        public String mobile;
        public int orderid;
        public double money;
        public int id;
    }
}
