package com.lansatro.pharos.model;

/**
 * Teacher profile with photos, contact details and text fields, all strings.
 */
public class TeacherModel {
    public String id;
    public String name;
    public String imgurl;
    public String photo;
    public String sex;
    public String synopsis;
    public String introduction;
    public String mobile;
    public String email;
    public String addtime;
}
