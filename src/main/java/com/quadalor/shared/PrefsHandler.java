/*
 * Turns message 1 into owner.notifyChanged, run on the looper thread the handler was bound to when
 * PrefsSync was built; other codes are ignored.
 */
package com.quadalor.shared;

import android.os.Handler;
import android.os.Message;

class PrefsHandler extends Handler {
    final PrefsSync owner;

    PrefsHandler(PrefsSync prefsSync) {
        owner = prefsSync;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Preferences were updated from the data layer
            case 1:
                owner.notifyChanged();
        }
    }
}
