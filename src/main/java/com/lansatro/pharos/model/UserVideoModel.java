package com.lansatro.pharos.model;

import java.util.List;

/**
 * User video page with profile, follow counts and short video list.
 */
public class UserVideoModel {

    public String userphoto;
    public String username;
    public String usersign;
    public int attentioncount;
    public int fancount;
    public List<NewVideoModel> shortvideolist;
}
