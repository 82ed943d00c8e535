/*
 * Full activity detail with mostly string fields for ids, times, places, counts and flags. It also
 * has a location pair typed Object and lists for tags, rich-text content and buyers. Flags such as
 * isbuy, iscollect and isattention are strings, not booleans, so comparisons must match their
 * text. SignslistBean is public static and is reused by CollectionModel.
 */
package com.lansatro.pharos.model;

import java.util.List;

public class GetaAtivityInfoModel {

    public String id;
    public String title;
    public String imgpath;
    public String faceimgpath;
    public String starttime;
    public String maxuser;
    public String surplus;
    public String sname;
    public String userphoto;
    public String address;
    public String collectcount;
    public String isbuy;
    public String quota;
    public String cityid;
    public String districtid;
    public String provinceid;
    public String activitycount;
    public String fanscount;
    public String stageid;
    public String endtime;
    public String paytype;
    public String stagemanageid;

    public String money;
    public String iscollect;
    public String buycount;
    public String status;
    public List<SignslistBean> signslist;
    /**
     * Both coordinates are typed Object, so their numeric form is not fixed by this class.
     */
    public Object xyzlatitude;
    public Object xyzlongitude;
    public String isattention;
    public String isstagemanage;
    public List<RichTextModel> contlist;
    public List<BuylistBean> buylist;

    public static class SignslistBean {
        public String id;
        public String name;
    }

    /**
     * Buyer entry with user id, photo and name.
     */
    public static class BuylistBean {
        public String userid;
        public String userphoto;
        public String username;
    }

    public static class ContlistBean {
        public String text;
        public String img;
    }
}
