package com.lansatro.pharos.utils;

import io.reactivex.android.b.b_2;
import io.reactivex.r;

public class RxSchedulers {
    /**
     * Generic in T, so each caller gets a transformer for its own element type without a cast.
     */
    public static <T> r<T, T> applySchedulers() {
        return observable -> observable
                .b(io.reactivex.g.b_2.b())
                .a(b_2.a());
    }
}
