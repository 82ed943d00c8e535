package com.lansatro.pharos.model;

/**
 * Pairs a message type code with the number of messages of that type.
 */
public class MessageCountModel {

    public int MessageType;
    public int MessageCount;
}
