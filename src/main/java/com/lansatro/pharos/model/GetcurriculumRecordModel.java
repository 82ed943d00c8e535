/*
 * One course purchase record with id, titles, image, amount, time and content, all strings.
 */
package com.lansatro.pharos.model;

public class GetcurriculumRecordModel {

    public String id;
    public String title;
    public String image;
    public String money;
    public String addtime;
    public String content;
    public String shorttitle;
}
