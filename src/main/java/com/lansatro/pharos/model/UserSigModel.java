package com.lansatro.pharos.model;

/**
 * Holds a user signature string.
 */
public class UserSigModel {
    public String usersig;
}
