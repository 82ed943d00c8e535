/*
 * One purchase record with an int id, title, image, content, amount string and time.
 */
package com.lansatro.pharos.model;

public class BuyLiveRecordModel {
    public String addtime;
    public String content;
    public int id;
    public String image;
    public String money;
    public String title;
}
