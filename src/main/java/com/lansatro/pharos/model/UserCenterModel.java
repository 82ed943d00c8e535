package com.lansatro.pharos.model;

/**
 * User center profile: identity, contact, group, stage and anchor states, VIP and binding flags,
 * balances and earnings summaries.
 */
public class UserCenterModel {

    public String userid;
    public String mobile;
    public String name; // 用户昵称
    public String realname; // 用户真实姓名
    public String photo; // 头像
    public int sex;
    public int usergroup; // 身份：0 普通用户 1 会员用户（现称VIP） 2 导游
    public String usergroupname;
    public String code;
    /**
     * Sign-in state is an int, not a boolean.
     */
    public int issign;
    public String sign;
    public String idcard;
    public String birthday;
    public String stagename;
    public String stageid;
    public String marriage;
    public String marriageviptime;
    public String parentchildviptime;
    public String pwd_key; // 金陀螺密码初始值
    public String notifycount; // 未读信息数量
    public String anchorstatus; // 主播申请状态 0认证未通过 1认证已通过 2待审核 -1未申请
    public int applystage;
    public String stagephoto;
    /**
     * gold and money are doubles, while the daily and total earnings fields below are strings.
     */
    public double gold;
    public String synopsis;

    public boolean ismarriagevip;
    public boolean isparentchildvip;
    public boolean isbindalipay;
    /**
     * Payment password flag, kept apart from ispin.
     */
    public boolean isopenpaypwd;
    public boolean isbinding_weixin;
    public boolean isbinding_phone;
    public double money;
    public String yesterdaymoney;
    public String todaymoney;
    public String totalmoney;
    /**
     * Daily counts are strings.
     */
    public String todaycount;
    public String yesterdaycount;
    /**
     * Study card totals are strings.
     */
    public String studycardmoney;
    public String studycardcount;
    public int stagestatus; // 0 未申请  1 等待审核  2 审核不通过 3 审核通过
    public boolean ispin; // 是否设置金陀螺密码，根据此项选择是进入设置界面还是直接进入提现界面

    public String referrer; // 推荐人id 为空，或者显示邀请码
}
