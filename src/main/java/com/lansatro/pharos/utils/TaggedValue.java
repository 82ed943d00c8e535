/*
 * Holds an int code plus either one value or, through the varargs constructor, an array in HEAD; a
 * single non-array extra argument goes to value.
 */
package com.lansatro.pharos.utils;

public class TaggedValue {
    public Object value;
    public Object[] HEAD;
    public int code;
    public TaggedValue(int code){
        this.code = code;
    }
    public TaggedValue(int code,Object value){
        this.code = code;
        this.value = value;
    }
    public TaggedValue(int code, Object ...head){
        this.code = code;
        this.HEAD = head;
    }
}
