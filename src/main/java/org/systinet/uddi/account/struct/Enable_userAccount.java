/*
 * Request naming an account and the enabled state to set on it.
 */
package org.systinet.uddi.account.struct;

public record Enable_userAccount(String loginName, boolean enable) {
}
