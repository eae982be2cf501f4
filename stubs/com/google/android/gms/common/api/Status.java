// Stand-in for Google Play services: the status of a result.
package com.google.android.gms.common.api;

/**
 * Only success is kept here; the real Status also carries a status code.
 */
public final class Status {
    private final boolean success;

    public Status(boolean success) {
        this.success = success;
    }

    public boolean e() {
        return success;
    }
}
