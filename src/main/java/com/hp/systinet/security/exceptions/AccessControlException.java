/*
 * Exception type whose only constructor passes an L10n message unchanged to
 * LocalizedRuntimeException.
 */
package com.hp.systinet.security.exceptions;

import org.hp.systinet.localization.L10n;
import org.hp.systinet.localization.LocalizedRuntimeException;

public class AccessControlException extends LocalizedRuntimeException {
    public AccessControlException(L10n message) {
        super(message);
    }
}
