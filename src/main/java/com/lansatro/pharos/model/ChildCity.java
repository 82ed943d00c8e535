/*
 * Tree node for a three-level picker that nests ChildCity lists and holds both lowercase and
 * capitalised name/code fields.
 */
package com.lansatro.pharos.model;

import b.a.b.a_2;

import java.util.List;

/**
 * 三级联动对象
 */

public class ChildCity implements a_2 {

    public String name;
    public String code;
    public String parentcode;
    public List<ChildCity> ChildCity;
    public String Name;
    public String Code;
    public String ParentCode;
    public String ParentName;

    /**
     * Returns the capitalised Name, not name. If only the lowercase field is filled, the label is
     * null.
     */
    @Override
    public String getPickerViewText() {
        return Name;
    }
}
