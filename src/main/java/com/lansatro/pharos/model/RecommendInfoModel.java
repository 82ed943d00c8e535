package com.lansatro.pharos.model;

import java.util.List;

/**
 * Referral info: the user's referrer and the list of users in their team.
 */
public class RecommendInfoModel {

    public MyreferrerBean myreferrer;
    public List<MyteamBean> myteam;

    public static class MyreferrerBean {

        public String photo;
        public String name;
        /**
         * Only the referrer carries a bind time.
         */
        public String bindtime;
        public String invitecount;
        public String userid;
        public String mobile;
        public String vipcount;
    }

    /**
     * Same fields as MyreferrerBean without the bind time.
     */
    public static class MyteamBean {

        public String photo;
        public String name;
        /**
         * Invite and VIP counts are strings.
         */
        public String invitecount;
        public String userid;
        public String mobile;
        public String vipcount;
    }
}
