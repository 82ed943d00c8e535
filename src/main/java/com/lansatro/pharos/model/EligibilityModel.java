package com.lansatro.pharos.model;

public class EligibilityModel {

    /**
     * An unset status reads 0, which is not among the listed states.
     */
    public int status; // 预约状态 10：已预约 12：课时已满 11：排队 20：30分钟微信科普
    // 19:30分钟科普微信 20：20分钟科普微信 30:第一天直播 40：等待发放体验卡
    // 41：约课成功（可进入群语音房间） 50：体验卡已经领取
    // 51:匹配顾问设置微信（显示顾问微信） 60：体验完成7天后期
    // 61:体验完成7天后期（扫码微信，开课信息） 70：体验开课 71：体验手册下载
    // 81 上课中
}
