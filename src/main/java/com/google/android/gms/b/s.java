/*
 * Holds shared sign-in API constants: two client keys a and b, builders c (a t) and d (a u), the
 * profile and email scopes, and two API descriptors, g pairing builder c with key a and h pairing
 * builder d with key b, plus an instance i from the signin internal package.
 */
package com.google.android.gms.b;

import com.google.android.gms.common.api.Scope;

public final class s {
    public static final com.google.android.gms.common.api.d a = new com.google.android.gms.common.api.d();
    public static final com.google.android.gms.common.api.d b = new com.google.android.gms.common.api.d();
    public static final com.google.android.gms.common.api.b c = new t();
    static final com.google.android.gms.common.api.b d = new u();
    public static final Scope e = new Scope("profile");
    public static final Scope f = new Scope("email");
    public static final com.google.android.gms.common.api.a g = new com.google.android.gms.common.api.a("SignIn.API", s.c, s.a);
    public static final com.google.android.gms.common.api.a h = new com.google.android.gms.common.api.a("SignIn.INTERNAL_API", s.d, s.b);
    public static final w i = new com.google.android.gms.signin.internal.k();
}
