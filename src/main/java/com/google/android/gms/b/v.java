/*
 * Wraps a Bundle that u reads through a() when it builds the internal sign-in client.
 */
package com.google.android.gms.b;

import android.os.Bundle;

public class v {
    private Bundle a;

    public Bundle a() {
        return this.a;
    }
}
