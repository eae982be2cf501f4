/*
 * Result callback that casts the result to g and logs an error when result.a().e() is false; it
 * neither retries nor throws.
 */
package com.quadalor.shared;

import android.util.Log;

import com.google.android.gms.common.api.r;
import com.google.android.gms.common.api.s;
import com.google.android.gms.wearable.g;

final class WriteCallback implements s {
    @Override
    public void a(r result) {
        checkWriteResult((g) result);
    }

    public void checkWriteResult(g result) {
        if (!result.a().e()) {
            Log.e("tipcalc", "Failed to write prefs to data item!");
        }
    }
}
