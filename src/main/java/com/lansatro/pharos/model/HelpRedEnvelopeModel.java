/*
 * Holds a message, type, user image, a double money and button text, plus cashlist and invitelist,
 * both lists of CashlistBean rows.
 */
package com.lansatro.pharos.model;

import java.util.List;

public class HelpRedEnvelopeModel {

    public String message;
    public String type;
    public String userimg;
    public double money;
    public String btnmessage;
    public List<CashlistBean> cashlist;
    public List<CashlistBean> invitelist;

    /**
     * Row with user image and name, message, money string and time.
     */
    public static class CashlistBean {

        public String userimg;
        public String message;
        public String money;
        public String username;
        public String time;
    }
}
