/*
 * Holds two learning-record lists of the same element type, one for curriculum views and one for
 * recent views, so one adapter can render either.
 */
package com.lansatro.pharos.model;

import java.util.List;

public class LearnRecordModel {


    public List<LearnRecord> curriculumview;
    public List<LearnRecord> recentview;

    public static class LearnRecord {

        /**
         * curid is kept apart from id, which holds the course id.
         */
        public long curid;
        public long id; // 课程id
        public String title;
        public String subtitle;
        public String duration;
        public String image;
        public int ctype; //1.课程 2.文章 3.音频
        public long videoid;
        /**
         * Not tied to any server value here.
         */
        public boolean isChecked; // 是否选中

    }
}
