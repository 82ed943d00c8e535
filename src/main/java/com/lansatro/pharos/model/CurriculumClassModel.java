/*
 * Flat class entry with navigation image, id, name, parent name, int parentid, title and image
 * path.
 */
package com.lansatro.pharos.model;

public class CurriculumClassModel {

    public String navigationimg;
    public String id;
    public String name;
    public String parentname;
    public int parentid;
    public String title;
    public String imagepath;
}
