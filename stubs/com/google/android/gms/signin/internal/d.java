// Stand-in for Google Play services: the sign-in callbacks. Sign-in is not rebuilt.
package com.google.android.gms.signin.internal;

public interface d {
}
