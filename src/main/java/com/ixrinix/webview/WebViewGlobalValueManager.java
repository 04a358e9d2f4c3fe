/*
 * Holds process-wide string values in one map, reached through a holder-class singleton. A null
 * key is ignored on save and remove.
 */
package com.ixrinix.webview;

import java.util.HashMap;
import java.util.Map;

public class WebViewGlobalValueManager {
    private Map<String, String> h5DataMap = new HashMap();

    private WebViewGlobalValueManager() {
    }

    public static WebViewGlobalValueManager getInstance() {
        return WebViewGlobalValueManager.SingletonHolder.INSTANCE;
    }

    public void saveValue(String key, String value) {
        if (key != null && this.h5DataMap != null) {
            this.h5DataMap.put(key, value);
        }
    }

    public String getValue(String key) {
        // A null key returns the empty string, but a missing key returns null from the map.
        return key != null && this.h5DataMap != null ? this.h5DataMap.get(key) : "";
    }

    public void removeKey(String key) {
        if (key != null && this.h5DataMap != null) {
            this.h5DataMap.remove(key);
        }
    }

    /**
     * JVM class initialization creates INSTANCE once, on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final WebViewGlobalValueManager INSTANCE = new WebViewGlobalValueManager();

        private SingletonHolder() {
        }
    }
}
