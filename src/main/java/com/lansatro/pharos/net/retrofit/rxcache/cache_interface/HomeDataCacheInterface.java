/*
 * Declares an RxCache provider that wraps the home-page request Observable and keeps its result
 * for one day, after which the wrapped request is used again; b_2 and d_2 are passed through to
 * RxCache.
 */
package com.lansatro.pharos.net.retrofit.rxcache.cache_interface;

import com.lansatro.pharos.model.HomePageModel;
import com.lansatro.pharos.net.GlobalBeanModel;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.b_2;
import io.rx_cache2.d_2;

import java.util.concurrent.TimeUnit;

public interface HomeDataCacheInterface {
    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<GlobalBeanModel<HomePageModel>> getCacheHomePage(Observable<GlobalBeanModel<HomePageModel>> requestModelObservable,
                                                                                      b_2 nameKey, d_2 evictDynamicKey);
}
