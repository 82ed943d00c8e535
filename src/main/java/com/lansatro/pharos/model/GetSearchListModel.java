/*
 * One search hit with stage and user details and counts kept as strings. It also has a list of
 * draft image strings and an int likenum beside the string likecount.
 */
package com.lansatro.pharos.model;

import java.util.List;

public class GetSearchListModel {

    public String id;
    public String userphoto;
    public String sname;
    public String stageid;
    public String imgpath;
    public String introduction;
    public String collectcount;
    public String stageimgpath;
    public String likecount;
    public String address;
    public List<String> img_draft_list;

    public int likenum;
}
