// Stand-in for Google Play services: the callback that takes a result.
package com.google.android.gms.common.api;

public interface s {
    void a(r result);
}
