/*
 * Fills the coupon chooser from a coupons-by-product response. Available coupons become unused
 * items in the activity's usable list, and unavailable ones become not-usable items in its
 * unusable list. Both adapters are refreshed afterwards. A missing data body, or two lists that
 * are both null or empty, shows the empty view instead and leaves the lists untouched.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.lansatro.pharos.model.CouponsByProductModel;
import com.lansatro.pharos.model.CouponsModel;
import com.lansatro.pharos.model.CouponsMultiItemModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

import java.util.List;

class CouponsByProductObserver extends BaseObserver<GlobalBeanModel<CouponsByProductModel>> {
    final CouponsChooseActivity activity;

    CouponsByProductObserver(CouponsChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel<CouponsByProductModel> baseObject) {
        // A null body returns before any adapter is notified.
        if (baseObject.data == null) {
            activity.ll_empty.setVisibility(View.VISIBLE);
            return;
        }
        List<CouponsModel> availablelist = baseObject.data.availablelist;
        List<CouponsModel> unavailablelist = baseObject.data.unavailablelist;
        // The empty view appears only when neither list has items; for example, 0 available and 2
        // unavailable still fills the unusable list and leaves the empty view hidden.
        if ((availablelist == null || availablelist.isEmpty()) && (unavailablelist == null || unavailablelist.isEmpty())) {
            activity.ll_empty.setVisibility(View.VISIBLE);
            return;
        }
        // Each list is null-checked on its own, because one may be null while the other has items.
        if (availablelist != null) {
            for (CouponsModel coupon : availablelist) {
                activity.usableCoupons.add(new CouponsMultiItemModel(CouponsMultiItemModel.TYPE_UN_USED, coupon));
            }
        }
        if (unavailablelist != null) {
            for (CouponsModel coupon : unavailablelist) {
                activity.unusableCoupons.add(new CouponsMultiItemModel(CouponsMultiItemModel.TYPE_UN_ENABLE_USED, coupon));
            }
        }
        // Entries are appended to whatever the lists already hold; nothing here clears them first.
        activity.usableAdapter.notifyDataSetChanged();
        activity.unusableAdapter.notifyDataSetChanged();
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
