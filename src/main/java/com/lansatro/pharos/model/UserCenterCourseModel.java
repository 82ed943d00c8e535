package com.lansatro.pharos.model;

import java.util.List;

/**
 * Two course lists, new and by page views.
 */
public class UserCenterCourseModel {

    public List<CourseModel> newcourse;
    public List<CourseModel> pvcourse;
}
