package com.lansatro.pharos.net;

/**
 * A reply whose data is one object; count is the total the server holds, where it sends one.
 */
public class GlobalBeanModel<T> extends GlobalModel {

    public T data;
    public int count;
}
