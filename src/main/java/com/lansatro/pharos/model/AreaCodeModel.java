/*
 * Immutable pair of an area and a code, set once in the constructor and read only through the two
 * getters.
 */
package com.lansatro.pharos.model;

public class AreaCodeModel {
    private String mArea;
    private String mCode;

    public AreaCodeModel(String area, String code) {
        mArea = area;
        mCode = code;
    }

    public String getArea() {
        return mArea;
    }

    public String getCode() {
        return mCode;
    }
}
