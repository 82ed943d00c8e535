/*
 * Lazily builds and hands out one shared RxCache-backed HomeDataCacheInterface that persists to
 * the app's external cache directory using an a_2 instance.
 */
package com.lansatro.pharos.net.retrofit.rxcache.provider;

import c.a.a.a_2;

import com.lansatro.pharos.base.MyApplication;
import com.lansatro.pharos.net.retrofit.rxcache.cache_interface.HomeDataCacheInterface;

import io.rx_cache2.internal.RxCache;

public class HomeDataCacheProvider {

    private static HomeDataCacheInterface userCacheProviders;

    /**
     * Synchronized, so concurrent first calls build the cache only once; MyApplication.appContext
     * must be set before the first call.
     */
    public static synchronized HomeDataCacheInterface getUserCache(){
        if (userCacheProviders == null) {
            userCacheProviders = new RxCache.Builder()
                    .persistence(MyApplication.appContext.getExternalCacheDir(), new a_2())
                    .using(HomeDataCacheInterface.class);
        }
        return userCacheProviders;
    }

}
