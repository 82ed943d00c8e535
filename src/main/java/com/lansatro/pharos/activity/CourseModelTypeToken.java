/*
 * Gson type token that captures the CourseModel type and keeps a reference to the order-payment
 * activity that created it.
 */
package com.lansatro.pharos.activity;

import com.google.gson.reflect.TypeToken;
import com.lansatro.pharos.model.CourseModel;

class CourseModelTypeToken extends TypeToken<CourseModel> {
    final PayOrderActivity activity;

    CourseModelTypeToken(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }
}
