// Stand-in for Google Play services: the Wearable API (l) and its Data Layer (a).
package com.google.android.gms.wearable;

public final class w {
    public static final com.google.android.gms.common.api.a l = new com.google.android.gms.common.api.a("Wearable.API", null, new com.google.android.gms.common.api.d());
    public static final DataApi a = new DataApi();
}
