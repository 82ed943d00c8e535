/*
 * Tags a CouponsModel with an item type for a multi-type list. getItemType returns that type so
 * the adapter can pick a matching row layout.
 */
package com.lansatro.pharos.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CouponsMultiItemModel implements MultiItemEntity {

    /**
     * The four constants are distinct ints, but the constructor does not check that the type it is
     * given is one of them.
     */
    public static final int TYPE_UN_USED = 47; // 未使用
    public static final int TYPE_ALREADY_USED = 48; // 已使用
    public static final int TYPE_OVERDUE = 120; // 已过期
    public static final int TYPE_UN_ENABLE_USED = 3; // 不可用

    private int type;

    private CouponsModel couponsModel;

    public CouponsMultiItemModel(int type, CouponsModel couponsModel) {
        this.type = type;
        this.couponsModel = couponsModel;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public CouponsModel getCouponsModel() {
        return couponsModel;
    }
}
