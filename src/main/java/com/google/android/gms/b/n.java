package com.google.android.gms.b;

import android.os.Process;

// Runs the wrapped task at the given thread priority.
class n implements Runnable {
    private final Runnable a;
    private final int b;

    public n(Runnable target, int priority) {
        this.a = target;
        this.b = priority;
    }

    public void run() {
        // Priority is set on the thread that runs this, so it stays in effect for later work on a
        // reused pool thread.
        Process.setThreadPriority(this.b);
        this.a.run();
    }
}
