/*
 * Holds a target user's id, photo and name plus an int attention status.
 */
package com.lansatro.pharos.model;

/**
 * 获取的关注信息，只代表当前登录人对象可以对象人的关注状态
 */

public class AttentionModel {

    public String touid;
    public String touserphoto;
    public String tousername;
    public int attentionstatus;
}
