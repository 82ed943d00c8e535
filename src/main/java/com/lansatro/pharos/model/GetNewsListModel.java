/*
 * One news item with content, link, name, link type, a string view flag, time and an int id.
 */
package com.lansatro.pharos.model;

public class GetNewsListModel {

    public String content;
    public String linkurl;
    public String name;
    public String linktype;
    public String isview;
    public String addtime;
    public int id;
}
