/*
 * Callback that PrefsSync invokes after synced settings are stored locally.
 */
package com.quadalor.shared;

public interface PrefsListener {
    void onPrefsChanged();
}
