package com.lansatro.pharos.model;

/**
 * Donation notice with user name, message and card type.
 */
public class UserDonationModel {

    public String username;
    public String msg;
    public int cardType; // 1 金币   2 Plus 0999 自定义类型：3
}
