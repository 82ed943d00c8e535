// Stand-in for OkGo's HttpHeaders (OkGo is not served at the API this app calls): ordered header
// names and values that every request adds to its OkHttp request.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        headersMap.put(key, value);
    }
}
