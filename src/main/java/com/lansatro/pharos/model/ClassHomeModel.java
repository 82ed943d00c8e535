/*
 * Holds a list of ChildClass entries and a list of ClassCourseInfo groups. Each group carries a
 * class id, a class name and its CourseModel list.
 */
package com.lansatro.pharos.model;

import java.util.List;

/**
 * 分类详情模型
 */

public class ClassHomeModel {

    public List<ChildClass> childclass;


    /**
     * A non-static inner class, so building one by hand needs an enclosing ClassHomeModel
     * instance.
     */
    public class ChildClass {
        public String navigationimg;
        public String id;
        public String name;
        public String parentname;
        public String parentid;
        public String channelclassid;
    }

    public List<ClassCourseInfo> classcourseinfo;

    public class ClassCourseInfo {

        public String classid;
        public String classname;
        public List<CourseModel> courseinfo;
    }


}
