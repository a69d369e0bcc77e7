/*
 * Group member entry whose equality compares both login name and domain, as group operations
 * require.
 */
package org.systinet.uddi.account.struct;

public record UserInfo(String loginName, String authenticationDomain) {
}
