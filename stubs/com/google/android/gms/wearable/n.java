// Stand-in for Google Play services: a data map.
package com.google.android.gms.wearable;

import java.util.HashMap;
import java.util.Map;

/**
 * Only int and String lookups exist in this stub, unlike the full data map.
 */
public final class n {
    private final Map<String, Object> values;

    n(Map<String, ?> values) {
        this.values = new HashMap<>(values);
    }

    public int b(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public String b(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }
}
