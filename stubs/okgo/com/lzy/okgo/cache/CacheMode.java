// Stand-in for OkGo's CacheMode (OkGo is not served at the API this app calls): the app sets
// NO_CACHE for every request, so requests always go to the network.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
