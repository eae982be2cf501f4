// Stand-in for Google Play services: a data item at a Uri, holding a data map.
package com.google.android.gms.wearable;

import android.net.Uri;

public final class k {
    private final Uri uri;
    final n map;

    k(Uri uri, n map) {
        this.uri = uri;
        this.map = map;
    }

    public Uri b() {
        return uri;
    }
}
