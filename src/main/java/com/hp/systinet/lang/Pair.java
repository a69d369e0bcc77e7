/*
 * Immutable two-value record whose equality compares both components, which the tests rely on.
 */
package com.hp.systinet.lang;

public record Pair<A, B>(A first, B second) {
}
