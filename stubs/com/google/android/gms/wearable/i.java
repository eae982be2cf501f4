// Stand-in for Google Play services: a data event: its item (b()) and its type (c(), 1 = changed).
package com.google.android.gms.wearable;

public final class i {
    private final k item;
    private final int type;

    i(k item, int type) {
        this.item = item;
        this.type = type;
    }

    public k b() {
        return item;
    }

    public int c() {
        return type;
    }
}
