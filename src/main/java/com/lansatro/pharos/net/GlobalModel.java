package com.lansatro.pharos.net;

/**
 * The server's reply envelope: code 0 is success, msg is the server's message.
 */
public class GlobalModel {

    public int code;
    public String msg;
}
