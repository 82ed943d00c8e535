/*
 * Login result carrying an access token and a refresh token. Both share the AccessToken shape of
 * token text plus expiry, kept as a string.
 */
package com.lansatro.pharos.model;

public class LoginModel {

    public AccessToken accesstoken;
    public AccessToken refreshtoken;

    public  class AccessToken {

        public String expirein;
        public String token;
    }
}
