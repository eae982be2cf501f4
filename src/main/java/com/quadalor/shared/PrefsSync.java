/*
 * Copies settings received from the wearable data layer into SharedPreferences and tells a
 * PrefsListener when they change. Items arrive through a(r), as the callback passed in
 * registerPrefsListener, or through a(j) for events after addListener. Both paths store
 * decimal_separator and currency_code with applyDataItem, then post message 1 so PrefsHandler
 * calls notifyChanged. The getters read the stored values back with locale defaults.
 */
package com.quadalor.shared;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.api.i;
import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s;
import com.google.android.gms.wearable.h;
import com.google.android.gms.wearable.j;
import com.google.android.gms.wearable.k;
import com.google.android.gms.wearable.m;
import com.google.android.gms.wearable.n;
import com.google.android.gms.wearable.o;
import com.google.android.gms.wearable.w;

import java.util.Currency;
import java.util.Locale;

final public class PrefsSync implements s, h {
    private static final s writeCallback = new WriteCallback();
    private static final Uri PREFS_URI = Utils.buildWearUri("/prefs");

    private final Handler handler = new PrefsHandler(this);
    private final SharedPreferences prefs;
    private final String currencyCode;
    private final i client;
    private final PrefsListener listener;

    public PrefsSync(SharedPreferences prefs, i client, PrefsListener listener) {
        this.prefs = prefs;
        this.client = client;
        this.listener = listener;
        // Fallback for when no currency_code has been synced, taken once from the default locale
        // at construction.
        currencyCode = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
    }

    private void applyDataItem(k dataItem) {
        final n data = o.a(dataItem).a();
        // apply updates the in-memory values at once, so reads after the posted notification see
        // them; a missing currency_code keeps the locale default.
        this.prefs.edit()
                .putInt("decimal_separator", data.b("decimal_separator"))
                .putString("currency_code", data.b("currency_code", this.currencyCode))
                .apply();
    }

    public String getCurrencyCode() {
        return this.prefs.getString("currency_code", this.currencyCode);
    }

    @Override
    public void a(r result) {
        applyDataItems((m) result);
    }

    @Override
    public void a(j dataEvents) {
        for (com.google.android.gms.wearable.i event : dataEvents) {
            if (event.c() != 1) continue;

            final String path = event.b().b().getPath();
            if ("/prefs".equals(path)) {
                this.applyDataItem(event.b());
                handler.sendEmptyMessage(1);
                // Stops at the first matching item, so one batch yields at most one store and one
                // notification.
                return;
            }
        }
    }

    public void applyDataItems(m dataItems) {
        // A failed status is only logged; the items are still iterated and the listener is still
        // notified.
        if (!dataItems.a().e()) {
            Log.e("tipcalc", "Failed to get data item for settings");
        }
        try {
            for (k dataItem : dataItems) {
                this.applyDataItem(dataItem);
            }
        } finally {
            // Called in finally so it runs even when applyDataItem throws.
            dataItems.d_();
        }
        handler.sendEmptyMessage(1);
    }

    public char getDecimalSeparator() {
        // The separator is stored as an int; when nothing has been synced, the default is the code
        // of '.'.
        return (char) this.prefs.getInt("decimal_separator", '.');
    }

    public void registerPrefsListener() {
        w.a.a(this.client, PREFS_URI).a(this);
    }

    public void addListener() {
        w.a.a(this.client, this);
    }

    public void removeListener() {
        w.a.b(this.client, this);
    }

    void notifyChanged() {
        if (this.listener != null) {
            this.listener.onPrefsChanged();
        }
    }
}
