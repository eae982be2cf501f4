// Stand-in for Google Play services: the API client. b() connects and then tells each connection
// callback on the main thread; c() disconnects.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class i {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    final List<l> callbacks = new ArrayList<>();
    private boolean connected;

    /**
     * Connecting never fails here, unlike the real client.
     */
    public void b() {
        if (connected) {
            return;
        }
        connected = true;
        mainHandler.post(() -> {
            for (l callback : new ArrayList<>(callbacks)) {
                callback.a((android.os.Bundle) null);
            }
        });
    }

    public void c() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
