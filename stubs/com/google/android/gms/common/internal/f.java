// Stand-in for Google Play services: a client's settings, used only by its sign-in pieces.
package com.google.android.gms.common.internal;

public final class f {
}
