// Stand-in for Google Play services: a data item seen as its data map.
package com.google.android.gms.wearable;

public final class o {
    private final n map;

    private o(n map) {
        this.map = map;
    }

    public static o a(k item) {
        return new o(item.map);
    }

    public n a() {
        return map;
    }
}
