package com.lansatro.pharos.model;

/**
 * The WeChat sign-in data the share SDK exports as JSON.
 */
public class WeiXinLoginSuccessModel {

    private String openid;
    private String unionid;
    private String nickname;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }
}
