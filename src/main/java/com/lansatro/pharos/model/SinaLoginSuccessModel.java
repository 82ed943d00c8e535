package com.lansatro.pharos.model;

/**
 * Profile and token data from a Sina login. Fields are private and reached only through plain
 * getters and setters that hold no logic, so a value set is read back as is. Token, refresh token
 * and secret fields are kept together with profile details such as nickname, icon and gender.
 */
public class SinaLoginSuccessModel {

    /**
     * expiresIn is an int while expiresTime is a long; the class does not relate or convert them.
     */
    private int expiresIn;
    private long expiresTime;
    /**
     * Counts here are strings, not numbers.
     */
    private String favouriteCount;
    private String followerCount;
    private String gender;
    private String icon;
    private String nickname;
    /**
     * Underscore names carry into the accessor names, as getRefresh_token.
     */
    private String refresh_token;
    private String resume;
    private String secret;
    private String secretType;
    private String shareCount;
    private String snsUserUrl;
    private String snsregat;
    private String token;
    private String userID;

    /**
     * Getters return the stored field with no default, so a field never set gives null or zero.
     */
    public int getExpiresIn() {
        return expiresIn;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public String getFavouriteCount() {
        return favouriteCount;
    }

    public String getFollowerCount() {
        return followerCount;
    }

    public String getGender() {
        return gender;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getResume() {
        return resume;
    }

    public String getSecret() {
        return secret;
    }

    public String getSecretType() {
        return secretType;
    }

    public String getShareCount() {
        return shareCount;
    }

    public String getSnsUserUrl() {
        return snsUserUrl;
    }

    public String getSnsregat() {
        return snsregat;
    }

    public String getToken() {
        return token;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Setters store values without checks; null and empty strings are kept.
     */
    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    public void setFavouriteCount(String favouriteCount) {
        this.favouriteCount = favouriteCount;
    }

    public void setFollowerCount(String followerCount) {
        this.followerCount = followerCount;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setSecretType(String secretType) {
        this.secretType = secretType;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public void setSnsUserUrl(String snsUserUrl) {
        this.snsUserUrl = snsUserUrl;
    }

    public void setSnsregat(String snsregat) {
        this.snsregat = snsregat;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
