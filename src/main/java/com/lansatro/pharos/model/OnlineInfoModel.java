package com.lansatro.pharos.model;

import java.util.List;

/**
 * Live room audience info: online, total and like counts as strings, plus the list of online
 * users.
 */
public class OnlineInfoModel {

    public String onlinecount;
    public String allcount;
    public String likecount;
    public List<OnlineList> onlinelist;

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing OnlineInfoModel.
     */
    public class OnlineList {

        public int id;
        public int liveroomuserid;
        public String userid;
        public String username;
        public String userphoto;
        public String addtime;
        /**
         * Marks a visitor entry apart from a signed-in user.
         */
        public boolean isvisitor;
        public int liveroomid;
    }
}
