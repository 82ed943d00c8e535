/*
 * Shared item shape for mixed lists. SearchResultModel reuses it for its article, course and audio
 * lists alike, so a field may be empty for kinds that do not use it.
 */
package com.lansatro.pharos.model;

public class NewItemModel {

    public int id;
    public int classtype; // 1 资讯 2 音频 0 课程
    public String time;
    /**
     * count and viewcount are separate string fields.
     */
    public String count;
    public String shorttitle;
    public String img;
    public String introduction;
    public String title; // 课程
    public String viewcount;
    public String name; //课程
    public String synopsis; //课程 描述
    public int vid;
    public String money;
}
