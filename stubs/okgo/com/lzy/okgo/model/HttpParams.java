// Stand-in for OkGo's HttpParams (OkGo is not served at the API this app calls): ordered request
// parameters, sent as the query of a GET or the form of a POST.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }
}
