/*
 * A Gson TypeToken subclass that captures GetOrderLogListModel.ResultBean so JSON can be parsed
 * into it; it also keeps the activity reference.
 */
package com.lansatro.pharos.activity;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.GetOrderLogListModel;

class RefuelOrderLogTypeToken extends TypeToken<GetOrderLogListModel.ResultBean> {
  final RefuelOrderDetailActivity activity;

  RefuelOrderLogTypeToken(RefuelOrderDetailActivity activity) {
    this.activity = activity;
  }
}
