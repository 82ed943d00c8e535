package com.lansatro.pharos.model;

/**
 * One page of the feature guide: its picture, title and description.
 */
public class GuideModel {

    public int img;
    public String title;
    public String desc;

    public GuideModel(int img, String title, String desc) {
        this.img = img;
        this.title = title;
        this.desc = desc;
    }
}
