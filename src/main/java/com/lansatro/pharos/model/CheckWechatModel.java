/*
 * Two boolean flags, isbindmobile and isregist, with no logic.
 */
package com.lansatro.pharos.model;

public class CheckWechatModel {

    public boolean isbindmobile;
    public boolean isregist;
}
