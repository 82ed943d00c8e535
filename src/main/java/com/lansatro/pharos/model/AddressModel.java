/*
 * Wraps an int code, a message and a list of ChildCity nodes.
 */
package com.lansatro.pharos.model;

import java.util.List;

public class AddressModel {

    public int code;
    public String msg;
    public List<ChildCity> data;


}
