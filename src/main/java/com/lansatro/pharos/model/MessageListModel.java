package com.lansatro.pharos.model;

/**
 * OrderStatus, OrderType and Register are Strings, so compare them with equals rather than ==.
 * Flag is an int.
 */
public class MessageListModel {

    public String ID;
    public String UserID;
    public String UserName;
    public String Type;
    public String TypeName;
    public String Time;
    public String Content;
    public int NewsID; // 资讯外链
    public String SubTitle; //资讯
    public String Title; // 资讯
    public String UserImg;
    public String Img;
    public int Flag; // 资讯是否播放 FALSE 0 | TRUE  1
    public String ReTime; // 播放时间
    public String Comment; // 评论消息
    public String Register;  //1 注册  提醒积分  2 刚注册 提醒折扣券
    public String OrderTime; // 支付时间
    public String OrderType; // 类型 6 提现    其他充值
    public String OrderContent; // 订单描述
    public String OrderInfo; // 订单操作
    public String OrderMoney; // 订单操作
    public String OrderStatus; // -1 已取消 0 待使用   1 已使用   2退款中  3已退款
    public String OrderCommission; // 提现金额
    public String WithdrawStatus;//支付状态
    public String WithdrawTime;
    public String WithdrawMoney;
    public int CurrID;
    public int AudioID;
}
