/*
 * Builder for the public sign-in API: the untyped a casts its options to y and delegates to the
 * typed a, which builds a signin client with its flag argument set to true.
 */
package com.google.android.gms.b;

import android.content.Context;
import android.os.Looper;

final class t extends com.google.android.gms.common.api.b {
    t() {
    }

    @Override
    public com.google.android.gms.common.api.c a(Context context, Looper looper, com.google.android.gms.common.internal.f clientSettings, Object options, com.google.android.gms.common.api.l connectionCallbacks, com.google.android.gms.common.api.m connectionFailedListener) {
        // An options object that is not a y makes this cast throw ClassCastException.
        return a(context, looper, clientSettings, (y) options, connectionCallbacks, connectionFailedListener);
    }

    public com.google.android.gms.signin.internal.l a(Context context, Looper looper, com.google.android.gms.common.internal.f clientSettings, y options, com.google.android.gms.common.api.l connectionCallbacks, com.google.android.gms.common.api.m connectionFailedListener) {
        // A null options value falls back to the shared y.a, so callers may leave options out.
        if (options == null) {
            options = y.a;
        }
        return new com.google.android.gms.signin.internal.l(context, looper, true, clientSettings, options, connectionCallbacks, connectionFailedListener);
    }
}
