// Stand-in for Google Play services: the API client's builder.
package com.google.android.gms.common.api;

import android.content.Context;

public final class j {
    private final i client = new i();

    public j(Context context) {
    }

    /**
     * The API is ignored in this stub.
     */
    public j a(a api) {
        return this;
    }

    public j a(l callbacks) {
        client.callbacks.add(callbacks);
        return this;
    }

    public i b() {
        return client;
    }
}
