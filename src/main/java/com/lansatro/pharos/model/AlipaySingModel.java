/*
 * Single-field holder whose only value is the string code.
 */
package com.lansatro.pharos.model;

public class AlipaySingModel {

    public String code;
}
