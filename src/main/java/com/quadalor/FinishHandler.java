/*
 * Handler that finishes its MainActivity when it gets message code 1, which MainActivity posts
 * with a delay and cancels; any other code is ignored.
 */
package com.quadalor;

import android.os.Handler;
import android.os.Message;

class FinishHandler extends Handler {
    final MainActivity activity;

    FinishHandler(MainActivity activity) {
        this.activity = activity;
    }
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
