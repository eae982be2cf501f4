// Stand-in for Google Play services: a buffer of data items, with the status of the call that gave it.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class m implements com.google.android.gms.common.api.r, Iterable<k> {
    private final Status status;
    private final List<k> items;

    m(boolean success, List<k> items) {
        this.status = new Status(success);
        this.items = new ArrayList<>(items);
    }

    @Override
    public Status a() {
        return status;
    }

    @Override
    public Iterator<k> iterator() {
        return items.iterator();
    }

    public void d_() {
        items.clear();
    }
}
