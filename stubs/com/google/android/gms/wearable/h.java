// Stand-in for Google Play services: a data listener.
package com.google.android.gms.wearable;

public interface h {
    void a(j dataEvents);
}
