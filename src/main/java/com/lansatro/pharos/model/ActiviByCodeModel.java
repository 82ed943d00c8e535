/*
 * Plain holder of an amount, code, title, id, effect flag and creation time, with no logic.
 */
package com.lansatro.pharos.model;

public class ActiviByCodeModel {

    public double money;
    public int code;
    public String title;
    public long id;
    public boolean iseffect;
    public String createdon;
}
