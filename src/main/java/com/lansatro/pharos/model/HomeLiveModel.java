/*
 * One live item with int id, type and statusFlag, and strings for title, time, image, status,
 * money and password.
 */
package com.lansatro.pharos.model;

public class HomeLiveModel {

    public int id;
    public String title;
    public int type;
    public String time;
    public String img;
    public String status;
    public String sortTitle;
    public String money;
    public int statusFlag;
    public String password;
}
