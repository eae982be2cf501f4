// Stand-in for Google Play services: an API's client.
package com.google.android.gms.common.api;

public interface c {
}
