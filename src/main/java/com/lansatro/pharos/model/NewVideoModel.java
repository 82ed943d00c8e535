package com.lansatro.pharos.model;

/**
 * Short video with its author's profile, the viewer's like and follow flags, and counts.
 * UserVideoModel lists these.
 */
public class NewVideoModel {

    public String videoid;
    public String title;
    public String videourl;
    public String wapimg;
    public String pcimg;
    public String addtime;
    public int status;
    public int comments;
    public int shares;
    public int islike;
    /**
     * Ids and author details are strings, while the counts are ints.
     */
    public String userid;
    public int isattention;
    public String usercode;
    public String username;
    public String userphoto;
    public int fans;
    public int attention;
    public int views;
}
