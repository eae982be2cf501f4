/*
 * Static helpers that build a wear-scheme URI from a data path and empty a reused builder,
 * returning it for chaining.
 */
package com.quadalor.shared;

import android.net.Uri;
import android.text.SpannableStringBuilder;

final public class Utils {
    public static Uri buildWearUri(String path) {
        return new Uri.Builder().scheme("wear").path(path).build();
    }

    public static SpannableStringBuilder clearBuilder(SpannableStringBuilder builder) {
        builder.clear();
        return builder;
    }
}
