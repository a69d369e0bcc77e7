/*
 * Immutable user name and password pair, compared by value in lookups and tests.
 */
package com.hp.systinet.security.credential;

public record Credential(String userName, String password) {
}
