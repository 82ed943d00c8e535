/*
 * One comment with object, user and comment ids, author name and photos, and text. It carries
 * likes both as the string likenum and the int likes, plus an int islike and a status.
 */
package com.lansatro.pharos.model;

public class CommentModel {

    public String objectid;
    public String userid;
    public String username;
    public String userphoto;
    public String curid;
    public String remark;
    public String likenum;
    public int likes;
    public int status;
    public String addtime;
    public String photoimg;
    public int islike;
    public String id;
}
