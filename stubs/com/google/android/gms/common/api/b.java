// Stand-in for Google Play services: the builder of an API's client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

public abstract class b {
    public abstract c a(Context context, Looper looper, com.google.android.gms.common.internal.f clientSettings, Object options, l connectionCallbacks, m connectionFailedListener);
}
