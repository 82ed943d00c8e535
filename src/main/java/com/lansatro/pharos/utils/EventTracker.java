/*
 * Both tracking methods have empty bodies, so calling them records nothing.
 */
package com.lansatro.pharos.utils;

import java.util.HashMap;

public class EventTracker {
    public static void trackEvent(String eventId) {
    }

    public static void trackEventWithParams(String eventId, HashMap params) {
    }
}
