// Stand-in for Google Play services: the sign-in options, with their default y.a.
package com.google.android.gms.b;

public final class y {
    public static final y a = new y();
}
