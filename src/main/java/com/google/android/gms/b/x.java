/*
 * Client interface extending c with a call taking an accessor and a flag, one taking signin
 * callbacks, and two calls with no arguments.
 */
package com.google.android.gms.b;

public interface x extends com.google.android.gms.common.api.c {
    void a(com.google.android.gms.common.internal.ab accessor, boolean enabled);

    void a(com.google.android.gms.signin.internal.d callbacks);

    void i();

    void j();
}
