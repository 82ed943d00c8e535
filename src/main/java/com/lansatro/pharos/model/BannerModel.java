package com.lansatro.pharos.model;

/**
 * Holds one banner's image, big image, jump link, tips, remark, color code, int position and int
 * link type.
 */
public class BannerModel {

    public String colorcode;
    public String tips;
    public String img_url;
    public String jump_url;
    public String remark;
    public int place;
    public int linktype;
    public String bigimg_url;
}
