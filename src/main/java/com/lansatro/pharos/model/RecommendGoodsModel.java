package com.lansatro.pharos.model;

/**
 * Goods recommended in a live room. It has the same fields as ShopWindowModel plus a sort order.
 */
public class RecommendGoodsModel {

    public int id;
    public int liveroomid;
    public int commoditytype;
    public int correlationid;
    public String name;
    public String img;
    public double price;
    public double scribingprice;
    /**
     * isrecommended and state are separate boolean flags.
     */
    public boolean isrecommended;
    public boolean state;
    public String addtime;
    public int sort;
}
