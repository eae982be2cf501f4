// Stand-in for Google Play services: an object wrapper handed across a binder.
package com.google.android.gms.a;

import android.os.IInterface;

public interface a extends IInterface {
}
