package com.lansatro.pharos.model;

import java.util.List;

/**
 * A recommended class with image and content, plus its sub-entries of id and name.
 */
public class RecommendListModel {

    public long classid;
    public String classname;
    public String img;
    public String content;
    /**
     * Each sub-entry keeps only an id and a name.
     */
    public List<ClassList> classlist;

    public static class ClassList {

        public long id;
        public String name;
    }
}
