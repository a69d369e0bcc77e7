/*
 * Immutable three-value record; CrdStore keeps each entry as (pattern, realm, credential).
 */
package com.hp.systinet.lang;

public record Triplet<A, B, C>(A first, B second, C third) {
}
