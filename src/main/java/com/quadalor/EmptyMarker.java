/*
 * Declares a package-private class with no members.
 */
package com.quadalor;

class EmptyMarker {
}
