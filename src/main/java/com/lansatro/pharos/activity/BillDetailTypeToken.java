/*
 * Subclasses Gson's TypeToken so that the generic type BillDetailModel.BillDetail is captured and
 * available when JSON is parsed at runtime.
 */
package com.lansatro.pharos.activity;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.BillDetailModel;

class BillDetailTypeToken extends TypeToken<BillDetailModel.BillDetail> {
  BillDetailTypeToken(BillDetailActivity activity) {
    this.activity = activity;
  }

  final BillDetailActivity activity;
}
