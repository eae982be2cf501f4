// Stand-in for Google Play services: the client's connection callbacks.
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface l {
    void a(Bundle connectionHint);

    void a(int cause);
}
