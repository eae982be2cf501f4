/*
 * A Handler that calls MainFragment.fadeDividers for message 1, which scheduleHide posts; it
 * ignores every other message.
 */
package com.quadalor;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {
    final MainFragment fragment;

    MainHandler(MainFragment main) {
        fragment = main;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                fragment.fadeDividers();
                break;
            default:
                break;
        }

    }
}
