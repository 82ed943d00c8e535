// Stand-in for ShareSDK's PlatformDb: a platform's stored sign-in data, exported as JSON. Nothing
// signs in here, so it stays empty unless the code puts values in.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    final Map<String, Object> data = new HashMap<>();

    public String exportData() {
        return new JSONObject(data).toString();
    }
}
