/*
 * Pairs an int message type with string content. Both are set by the only constructor and stay
 * publicly writable afterwards.
 */
package com.lansatro.pharos.model;

/**
 * 发送系统消息
 */

public class CustomMessageModel {
    public int MsgType;
    public String Content;

    public CustomMessageModel(int msgType, String content) {
        MsgType = msgType;
        Content = content;
    }
}
