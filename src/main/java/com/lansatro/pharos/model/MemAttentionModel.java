/*
 * Single integer holding the follow status; no codes are defined here.
 */
package com.lansatro.pharos.model;

/**
 * comment: 关注结果
 */
public class MemAttentionModel {

    public int attentionstatus;

}
