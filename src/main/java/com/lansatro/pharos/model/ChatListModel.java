/*
 * One chat line in a live room: room and user ids, user name and photo, time, content and int
 * status.
 */
package com.lansatro.pharos.model;

public class ChatListModel {

    public int id;
    public int liveroomid;
    public int liveroomuserid;
    public int userid;
    public String username;
    public String userphoto;
    public String addtime;
    public String content;
    public int status;
}
