/*
 * Wraps an int code, a message typed Object and a ResultBean holding a token and a platform type.
 */
package com.lansatro.pharos.model;

public class GetTokenModel {

    public int code;
    public Object message;
    public ResultBean result;

    public static class ResultBean {

        public String zxToken;
        public String platformType;
    }
}
