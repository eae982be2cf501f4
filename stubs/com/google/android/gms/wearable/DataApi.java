// Stand-in for Google Play services: the Wearable Data Layer. It keeps the device's data items in
// memory by path and tells every added listener of each change. The phone app, which writes
// "/prefs", is not part of this program: putDataItem is its part, for tests and tries only.
package com.google.android.gms.wearable;

import android.net.Uri;

import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DataApi {
    private final Map<String, k> items = new LinkedHashMap<>();
    private final List<h> listeners = new ArrayList<>();

    DataApi() {
    }

    public PendingResult a(com.google.android.gms.common.api.i client, Uri uri) {
        if (!client.isConnected()) {
            return new PendingResult(new m(false, Collections.<k>emptyList()));
        }
        // Looks up by path alone; the Uri's host is ignored here.
        k item = items.get(uri.getPath());
        return new PendingResult(new m(true, item == null ? Collections.<k>emptyList() : Collections.singletonList(item)));
    }

    public void a(com.google.android.gms.common.api.i client, h listener) {
        listeners.add(listener);
    }

    public void b(com.google.android.gms.common.api.i client, h listener) {
        listeners.remove(listener);
    }

    public void putDataItem(String path, Map<String, ?> values) {
        k item = new k(new Uri.Builder().scheme("wear").path(path).build(), new n(values));
        items.put(path, item);
        j events = new j(Collections.singletonList(new i(item, 1)));
        for (h listener : new ArrayList<>(listeners)) {
            listener.a(events);
        }
    }
}
