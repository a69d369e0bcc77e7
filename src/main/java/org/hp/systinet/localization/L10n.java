/*
 * Message pattern plus arguments, formatted with MessageFormat each time toString runs.
 */
package org.hp.systinet.localization;

import java.text.MessageFormat;

public record L10n(String pattern, Object... args) {
    public String toString() {
        return MessageFormat.format(pattern, args);
    }
}
