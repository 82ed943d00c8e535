/*
 * Daily sign-in data: point totals, times, user name, poster image and the consecutive-day count.
 * It also holds a signlist of SignlistBean slots and a dailytasklist of task rows.
 */
package com.lansatro.pharos.model;

import java.util.List;

/**
 * 每日签到
 */

public class DailySignModel {

    public String gpointsum;
    public String nowtime;
    public String username;
    public String isunlearnsign;
    public String posterimg;
    public int continuesign;
    public String gpointtoday;
    public String nowadays;
    public List<SignlistBean> signlist;
    public List<DailytasklistBean> dailytasklist;

    /**
     * issign is typed int rather than boolean, and taskgold stays a string.
     */
    public static class SignlistBean {

        public int issign;
        public int sort;
        public String taskgold;
        public String taskname;
    }

    /**
     * Task row with name, image, int status, sort, tasknum and perfectionnum, and a gold string.
     */
    public static class DailytasklistBean {

        public String taskname;
        public String taskimg;
        public int status;
        public int sort;
        public int tasknum;
        public int perfectionnum;
        public String taskgold;
    }
}
