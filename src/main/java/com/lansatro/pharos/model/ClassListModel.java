/*
 * One class entry with long id and parentid, name, int type, content, sort order, homepage and
 * effect flags, and layout fields.
 */
package com.lansatro.pharos.model;

public class ClassListModel {

    public long id;
    public long parentid;
    public String name;
    public int type;
    public String content;
    public String createdon;
    public boolean iseffect;
    public int sort;
    public boolean ishomepage;
    public int typesetting;
    public String viewimg;
    public int relationid;
}
