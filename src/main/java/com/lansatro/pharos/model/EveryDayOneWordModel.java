/*
 * Holds a text remark and an image path, nothing more.
 */
package com.lansatro.pharos.model;

public class EveryDayOneWordModel {

    public String remark;
    public String imgpath;
}
