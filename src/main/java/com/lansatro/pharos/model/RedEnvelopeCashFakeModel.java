package com.lansatro.pharos.model;

public class RedEnvelopeCashFakeModel {

    public double invitemoney; // 红包提成
    /**
     * This is an int, unlike invitemoney, which is a double. Convert before combining them.
     */
    public int amount; // 现金金额
    public int inviteuser; // 所有邀请用户数量
    public int invitecount; // 购买VIP用户数量 进度
    public int redtype;
    public String starttime; // 活动开始时间
    public String confirmtime; // 到账时间，最终审核通过可提现的时间
    public int cashtype; // 1 展示转发页面 只再第一步出现'去邀请' 2 跳转VIP购买页面 按钮变'立即购买' 3 审核中  4 审核未通过  5 提现成功  0 失败 6 查看转发
    public String message;
    public int redversion; // 当展示红包需要查看邀请时间，当前版本号
    public String remarks; // 红包说明
    public String slogan; //口号
    public int id;
    public int status;
    public int userid;
    public String username;
    public String cashname;
    public String userimg;
    public String createdon; //邀请对应个自动领取的A类型红包
}
