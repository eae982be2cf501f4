/*
 * Concrete ItemHolder that adds nothing, for plain item views.
 */
package com.quadalor.ui;

import android.view.View;

public class SimpleItemHolder extends ItemHolder {
    public SimpleItemHolder(View itemView) {
        super(itemView);
    }
}
