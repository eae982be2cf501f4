// Stand-in for Google Play services: a result still to be handed to its callback.
package com.google.android.gms.common.api;

public final class PendingResult {
    private final r result;

    public PendingResult(r result) {
        this.result = result;
    }

    /**
     * Calls back at once here; the real result posts the callback to a looper.
     */
    public void a(s callback) {
        callback.a(result);
    }
}
