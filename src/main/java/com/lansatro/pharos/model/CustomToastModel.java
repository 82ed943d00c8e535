/*
 * Holds total and watched counts, a popup flag and a money string.
 */
package com.lansatro.pharos.model;

/**
 * 自定义提示用户信息
 */

public class CustomToastModel {

    public int totalnum;
    public int watchnum;
    public boolean isshowpopup;
    public String money;
}
