package com.lansatro.pharos.model;

/**
 * Referral info with id, sing, name and image.
 */
public class UserRefeInfoModel {
    public int id;
    public String sing;
    public String name;
    public String img;
}
