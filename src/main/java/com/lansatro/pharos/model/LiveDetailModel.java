package com.lansatro.pharos.model;

import java.util.List;

/**
 * Live room detail with host, status, stream addresses, schedule, price and appointment state.
 */
public class LiveDetailModel {

    public int roomid;
    public int type;
    public int screentype;
    public String title;
    public String warmimg;
    public String imgroupid;
    public String name;
    public String photo;
    public String introduction;
    public String synopsis;
    public int status;
    public String pushurl;
    public String playurl;
    public String playbackurl;
    public String estimatedstarttime;
    public String starttime;
    /**
     * The price is kept as a string, not parsed.
     */
    public String money;
    public boolean appointmentstatus;
    public String appointmentnum;
    /**
     * Body content as ordered blocks, each pairing an image with text.
     */
    public List<RichTextModel> contlist;

}
