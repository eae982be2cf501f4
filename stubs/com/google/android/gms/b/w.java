// Stand-in for Google Play services: the sign-in API. Sign-in is not rebuilt.
package com.google.android.gms.b;

public interface w {
}
