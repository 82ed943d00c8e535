/*
 * One of the user's live rooms, with intro image, info text, creation time and a status code.
 */
package com.lansatro.pharos.model;

public class MyLiveRoomModel {

    public int id;
    public String title;
    public String introimg;
    public String liveinfo;
    public String createdtime;
    public String statusinfo; // 1 活动取消（用于字体颜色判断） 2 直播结束 3.回放变成视频 4 直播中 稍后直播
}
