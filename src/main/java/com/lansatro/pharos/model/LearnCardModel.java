/*
 * Public-field record of a user together with a card name, a count and a time, all kept as
 * strings.
 */
package com.lansatro.pharos.model;

public class LearnCardModel {

    public String userid;
    public String username;
    public String userphoto;
    public String cardname;
    public String num;
    public String addtime;

}
