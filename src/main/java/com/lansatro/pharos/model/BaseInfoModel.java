/*
 * Flat set of independent string settings, mostly links, agreement texts and share texts, with no
 * logic. Any field the data does not fill stays null, so callers must check before use.
 */
package com.lansatro.pharos.model;

public class BaseInfoModel {

    public String contaceus;
    public String inviteexplain;
    public String useragreement;
    public String hbinvitelink;
    public String livegoodsdetailurl;
    public String aboutas;
    public String privacyagreement;
    public String lectureragreement;

    public String inviteuser;//邀请主播用户协议
    public String yk_help;//约课帮助
    public String yk_customerservice;//约课客服摇一摇微信
    public String radioshare;//一句话分享
    public String agreement;
    public String courseurl;
    public String signintolllustrate;
    public String videoshare;
    public String articleshare;
    public String liveshare;
    public String curriculumshare;
    public String livedatalist; //亿家直播台
    public String physicalcardurl; //体验卡url
    /**
     * hbqrcode and hbrule are plain strings like the rest, and nothing in this class parses them.
     */
    public String hbqrcode;
    public String hbrule;
    public String withdrawdescription; // 余额提现说明
    public String stageinfo; // 舞台说明

}
