/*
 * Checked exception for group errors, carrying the formatted L10n message text.
 */
package com.hp.systinet.um.group;

import org.hp.systinet.localization.L10n;

public class LocalizedGroupException extends Exception {
    public LocalizedGroupException(L10n message) {
        super(message.toString());
    }
}
