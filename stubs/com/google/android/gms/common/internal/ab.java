// Stand-in for Google Play services: an account accessor, used only by its sign-in pieces.
package com.google.android.gms.common.internal;

public interface ab {
}
