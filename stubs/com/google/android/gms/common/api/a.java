// Stand-in for Google Play services: an API that a client is built with.
package com.google.android.gms.common.api;

public final class a {
    public a(String name, b builder, d key) {
    }
}
