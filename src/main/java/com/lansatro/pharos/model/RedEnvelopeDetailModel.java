package com.lansatro.pharos.model;

public class RedEnvelopeDetailModel {

    public int setcode; // 红包类型
    public int setversion; // 当显示活动是否结束是，红包系统的版本号，用于重新领取红包
    public String imgsrc; // 背景图
    public String inviteimgsrc; // 邀请讲解图片
    public String tips2; // 手动领取红包之前的提示说明
    public int invitecountnew; // 选择所处的步骤
    public int invitecountold; // 选择所处的步骤
    public String ttitle; // 红包标题
    public String subtitle; // 红包副标题
    public double amount; // 红包最终价格
    public double topmoney; // 每个红包最大体现额度
    public boolean iscondition; // 点击红包，红包条件是否满足
    public boolean iseffect; // 活动是否有效，
    public boolean iscashout; // 点击红包进度弹出后，点击领取红包，是否有审核统计
    public boolean iscashoutaudit; // 是否提出申请
    public String redpassword; // 红包
    /**
     * All times are Strings. nowtime comes with endtime, so both can be parsed and compared
     * together.
     */
    public String nowtime; // 当前时间
    public String endtime; // 红包结束时间
    public String receivetime; // 领取红包的时间
    public String createdon;
    public String cashendtime;
    /**
     * id is a long while userid is an int.
     */
    public long id;
    public int userid;
}
