package com.lansatro.pharos.model;

/**
 * Sign-in result with gold earned, streak and points total.
 */
public class SignSuccessModel {

    public int signgold;
    public int continuesign;
    public int gpointsum;
}
