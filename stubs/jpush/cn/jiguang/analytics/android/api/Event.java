// Stand-in for JAnalytics' Event: an analytics event with its key-value extras.
package cn.jiguang.analytics.android.api;

import java.util.HashMap;
import java.util.Map;

public abstract class Event {
    final Map<String, String> extra = new HashMap<>();

    public void addKeyValue(String key, String value) {
        extra.put(key, value);
    }
}
