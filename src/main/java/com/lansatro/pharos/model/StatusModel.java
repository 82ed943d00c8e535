package com.lansatro.pharos.model;

/**
 * Single integer result of a status call.
 */
public class StatusModel {

    public int result;
}
