/*
 * One collected item whose kind is given by the int ctype. It has mostly string fields for ids,
 * times, counts, money and size, plus signslist tags that reuse GetaAtivityInfoModel's bean.
 */
package com.lansatro.pharos.model;

import java.util.List;

public class CollectionModel {

    public String objectid;
    public String objectimg;
    public String objectname;
    public int ctype;
    public String addtime;
    public String starttime;
    public String address;
    public String status;
    public String surplus;
    public String money;
    public String paytype;
    public String stagename;
    public String userphoto;
    public String likecount;
    public String buycount;
    public String high;
    public String width;
    public boolean isfree;
    /**
     * isChecked defaults to false, and nothing in this class sets it.
     */
    public boolean isChecked;
    public List<GetaAtivityInfoModel.SignslistBean> signslist;
}
