/*
 * Holds a single signature string and no other data.
 */
package com.lansatro.pharos.model;

public class GetSignModel {
    public String signature;
}
