package com.lansatro.pharos.net;

import java.util.List;

/**
 * A reply whose data is a list; count is the total the server holds.
 */
public class GlobalListModel<T> extends GlobalModel {

    public List<T> data;
    public int count;
}
