/*
 * One course, video or article card with nested ChildCourse sections. Most numbers stay strings;
 * ctype, saletype, vcount, totalsales, commentcount and auditrecordid are ints. Alongside the
 * loaded data it carries isPlay and isLastPlay for the playing state, both false until set.
 * readduration is in minutes but videoduration is in seconds.
 */
package com.lansatro.pharos.model;

import java.util.List;

public class CourseModel {

    public String title;
    public String imgpath;
    public String author;
    public String sectionnum;
    public String coursetype;
    public String shorttitle;
    /**
     * imgpath and imagepath are separate fields, and nothing here copies one into the other.
     */
    public String imagepath;
    public String tag;
    public String id;
    public String index;
    public List<ChildCourse> childcourse;

    public String money;
    public String islike;
    public int saletype;
    public String playurl; // 课程的播放地址
    public String readduration; // 课程的学习时长 分钟
    /**
     * Example: 90 here means one and a half minutes, whereas 90 in readduration means ninety
     * minutes.
     */
    public String videoduration; // 视频总时长 秒
    public int vcount;

    public int ctype;
    public String curriculumid;

    public String videoid;
    public String videobrowsecount;
    public String browsecount;
    public String videoallbrowsecount;
    public boolean iswatchfull;
    public boolean isfree;
    public boolean isbuy;
    public boolean isPlay; // 当前课程是否被选中正在播放
    public boolean isLastPlay; // 上次当前播放的课程
    public int totalsales;
    public String videopath;
    public String synopsis;
    public int commentcount;
    public String publishtime;
    public String videotime;
    public boolean isvip;
    public int auditrecordid;
    public List<RichTextModel> contlist;
    public boolean iscollect;

    /**
     * A non-static inner class, so building one by hand needs an enclosing CourseModel instance.
     * Its duration is in seconds like videoduration. isClick defaults to false.
     */
    public class ChildCourse {
        public String id; // 主键id
        public int ctype; // 类型 100：课程 110:音频 120： 视频 200：文章
        public String curriculumid; // 课程id
        public String videopath; // 视频路径
        public String title; // 标题
        public String shorttitle; // 简称
        public String duration; // 时长 秒
        public String addtime; // 添加时间
        public boolean iswatchfull; // 查看权限
        public boolean isfree; // 是否免费
        public int videocount; // 观看人数
        public boolean isClick;
    }
}
