/*
 * Builder for the internal sign-in API: like t, it casts the untyped argument and delegates to the
 * typed a, but it passes false as the client flag and hands over the Bundle held by v.
 */
package com.google.android.gms.b;

import android.content.Context;
import android.os.Looper;

final class u extends com.google.android.gms.common.api.b {
    u() {
    }

    @Override
    public com.google.android.gms.common.api.c a(Context context, Looper looper, com.google.android.gms.common.internal.f clientSettings, Object extras, com.google.android.gms.common.api.l connectionCallbacks, com.google.android.gms.common.api.m connectionFailedListener) {
        return a(context, looper, clientSettings, (v) extras, connectionCallbacks, connectionFailedListener);
    }

    public com.google.android.gms.signin.internal.l a(Context context, Looper looper, com.google.android.gms.common.internal.f clientSettings, v extras, com.google.android.gms.common.api.l connectionCallbacks, com.google.android.gms.common.api.m connectionFailedListener) {
        // extras must be non-null, because its Bundle is read with no default here; a null extras
        // throws NullPointerException.
        return new com.google.android.gms.signin.internal.l(context, looper, false, clientSettings, extras.a(), connectionCallbacks, connectionFailedListener);
    }
}
