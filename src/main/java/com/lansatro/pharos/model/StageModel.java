package com.lansatro.pharos.model;

/**
 * Stage profile with owner contact, follower counts, address and follow flag.
 */
public class StageModel {

    public String id;
    public String name;
    public String imgpath;
    public String usermobile;
    public String userphoto;
    public String stagemanageid;
    public String focuscount;
    public String fanscount;
    public String address;
    public String introduction;
    public int isattention;
}
