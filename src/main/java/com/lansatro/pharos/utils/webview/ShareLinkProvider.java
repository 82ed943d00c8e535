package com.lansatro.pharos.utils.webview;

import android.content.Context;

/**
 * An extra request header that the web page client sends with the next link it loads, once.
 */
public class ShareLinkProvider {

    private String headerKey;
    private String headerValue;

    public ShareLinkProvider(Context context) {
    }

    public String getHeaderKey() {
        return headerKey;
    }

    public void setHeaderKey(String headerKey) {
        this.headerKey = headerKey;
    }

    public String getHeaderValue() {
        return headerValue;
    }

    public void setHeaderValue(String headerValue) {
        this.headerValue = headerValue;
    }
}
