// Stand-in for Google Play services: the key of an API's client.
package com.google.android.gms.common.api;

public final class d {
}
