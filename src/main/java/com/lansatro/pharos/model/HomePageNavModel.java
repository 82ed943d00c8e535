/*
 * Holds an int type, a long id and a name.
 */
package com.lansatro.pharos.model;

/**
 * 首页导航信息
 */

public class HomePageNavModel {

    public int type;
    public long id;
    public String name;
}
