package com.lansatro.pharos.model;

/**
 * Token reply holding an access token, expiry seconds, refresh token and type, or the error fields
 * instead.
 */
public class TokenModel {

    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String token_type;
    public String error;
    public String error_description;
}
