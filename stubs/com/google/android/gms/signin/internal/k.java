// Stand-in for Google Play services: the sign-in API's entry point. Sign-in is not rebuilt.
package com.google.android.gms.signin.internal;

public final class k implements com.google.android.gms.b.w {
}
