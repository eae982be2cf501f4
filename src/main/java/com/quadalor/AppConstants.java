/*
 * Declares an empty final class with a public no-argument constructor.
 */
package com.quadalor;

public final class AppConstants {
    public AppConstants() {
    }
}
