/*
 * Checked exception for account errors; its message is the L10n pattern already formatted with its
 * arguments.
 */
package com.hp.systinet.um.account;

import org.hp.systinet.localization.L10n;

public class LocalizedAccountException extends Exception {
    public LocalizedAccountException(L10n message) {
        super(message.toString());
    }
}
