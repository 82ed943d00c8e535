/*
 * One stage in search results. activitycount and fansnum are ints, while focuscount and fanscount
 * stay strings.
 */
package com.lansatro.pharos.model;

public class GetSearchStageListModel {

    public String id;
    public String userphoto;
    public String name;
    public String address;
    public int activitycount;
    public String focuscount;
    public String fanscount;
    public String imgpath;
    public String introduction;
    public int fansnum;
}
