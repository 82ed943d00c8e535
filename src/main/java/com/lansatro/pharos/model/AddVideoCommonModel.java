/*
 * Single-field holder of a comment count as an int.
 */
package com.lansatro.pharos.model;

public class AddVideoCommonModel {

    public int commentnum;
}
