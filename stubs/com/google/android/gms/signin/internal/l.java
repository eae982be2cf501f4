// Stand-in for Google Play services: the sign-in client. Sign-in is not rebuilt: it holds nothing.
package com.google.android.gms.signin.internal;

import android.content.Context;
import android.os.Looper;

public class l implements com.google.android.gms.common.api.c {
    public l(Context context, Looper looper, boolean publicApi, com.google.android.gms.common.internal.f clientSettings, Object options, com.google.android.gms.common.api.l connectionCallbacks, com.google.android.gms.common.api.m connectionFailedListener) {
    }
}
