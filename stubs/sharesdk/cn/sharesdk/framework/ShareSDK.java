// Stand-in for ShareSDK (third-party sign-in and share, a sign-in service that can't be had here):
// hands out one Platform per name; every action on it answers cancelled.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    static final Map<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) platforms.put(name, platform = new Platform(name));
        return platform;
    }
}
