/*
 * Splits CouponsModel entries into an unavailable list and an available list.
 */
package com.lansatro.pharos.model;

import java.util.List;

public class CouponsByProductModel {

    public List<CouponsModel> unavailablelist;
    public List<CouponsModel> availablelist;
}
