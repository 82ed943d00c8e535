/*
 * Supplies a transformer for compose that subscribes the upstream on the RxJava io scheduler and
 * delivers results on the Android main thread.
 */
package com.lansatro.pharos.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableTransformer;

public class RxSchedulers {
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
