/*
 * Reply holding a code as a string.
 */
package com.lansatro.pharos.model;

public class SmsCodeModel {

    public String code;
}
