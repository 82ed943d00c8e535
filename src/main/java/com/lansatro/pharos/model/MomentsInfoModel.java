/*
 * A moment's details with counts, the viewer's like, collect and follow flags, and the users who
 * liked it.
 */
package com.lansatro.pharos.model;

import java.util.List;

public class MomentsInfoModel {

    public String id;
    public String sname;
    public String imgpath;
    public String stagemanageid;
    public String address;
    public String introduction;
    public String likecount;
    public String collectcount;
    /**
     * The viewer's like and collect flags are ints, while likecount and collectcount stay strings.
     */
    public int islike;
    public int iscollect;
    public String stageimgpath;
    public int isattention;
    /**
     * Each entry keeps only the liker's id, name and photo.
     */
    public List<MomentsLike> momentslikes;

    public static class MomentsLike {

        public String userid;
        public String username;
        public String userphoto;
    }
}
