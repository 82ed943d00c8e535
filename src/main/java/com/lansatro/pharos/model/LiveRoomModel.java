package com.lansatro.pharos.model;

/**
 * Live room list entry with host name, avatar, status, start time, price and appointment state.
 */
public class LiveRoomModel {

    public int id;
    public int type;
    public String title;
    public String warmimg;
    public String username;
    public String avatar;
    public int status;
    public String estimatedstarttime;
    /**
     * The view count stays a string.
     */
    public String pv;
    public String introduction;
    public String money;
    public boolean appointmentstatus;
    public String appointmentnum;
}
