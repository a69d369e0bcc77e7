/*
 * Search request whose loginName is a pattern where '%' matches any characters.
 */
package org.systinet.uddi.account.struct;

public record Find_userAccount(String loginName) {
}
