/*
 * Three CourseModel lists plus one TeacherModel list, with no logic.
 */
package com.lansatro.pharos.model;

import java.util.List;

/**
 * 课程home页面的模型
 */

public class HomeCourseModel {
    public List<CourseModel> parenting; // 教子有方
    public List<CourseModel> happymarriage; // 幸福美满
    public List<CourseModel> selfpromotion; // 自我提升
    public List<TeacherModel> topteacherrecommend; // 名师推荐
}
