/*
 * One activity in search results. It has strings for host, stage, time, place and price; ints for
 * capacity, buy number and status; and a list of SingList tags.
 */
package com.lansatro.pharos.model;

import java.util.List;

public class GetSearchActivitiesListModel {

    public String id;
    public String userphoto;
    public String title;
    public String sname;
    public String faceimgpath;
    public String imgpath;
    public String starttime;
    public String address;
    public String stageid;
    public String money;
    public String signs;
    public String surplus;
    public String paytype;
    public int maxuser;
    public int buynum;
    public int status;
    public String buycount;
    public String collectcount;
    /**
     * Each SingList carries display fields such as name, color and navigation image next to its
     * ids.
     */
    public List<SingList> signslist;

    /**
     * Tag record with ids, sort, channel class id, int version and creation and modification
     * times. Its flag is named iseffective, not iseffect as in other models.
     */
    public static class SingList {

        public boolean iseffective;
        public String createdon;
        public int sysversion;
        public String navigationimg;
        public int parentid;
        public String name;
        public String color;
        public int id;
        public int sort;
        public int channelclassid;
        public String modifiedon;
    }
}
