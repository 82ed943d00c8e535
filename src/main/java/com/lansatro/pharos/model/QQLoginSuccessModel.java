package com.lansatro.pharos.model;

/**
 * The QQ sign-in data the share SDK exports as JSON.
 */
public class QQLoginSuccessModel {

    private String token;

    public String getToken() {
        return token;
    }
}
