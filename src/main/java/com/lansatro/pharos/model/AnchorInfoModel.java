/*
 * Plain holder of three strings: name, number and photo.
 */
package com.lansatro.pharos.model;

public class AnchorInfoModel {
    public String name;
    public String number;
    public String photo;
}
