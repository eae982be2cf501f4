// Stand-in for Google Play services: the result of writing a data item.
package com.google.android.gms.wearable;

public interface g extends com.google.android.gms.common.api.r {
}
