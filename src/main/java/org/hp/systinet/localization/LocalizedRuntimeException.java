/*
 * Unchecked counterpart of the localized exceptions, carrying the formatted L10n message.
 */
package org.hp.systinet.localization;

public class LocalizedRuntimeException extends RuntimeException {
    public LocalizedRuntimeException(L10n message) {
        super(message.toString());
    }
}
