// Stand-in for Google Play services: the client's connection-failed listener.
package com.google.android.gms.common.api;

public interface m {
}
