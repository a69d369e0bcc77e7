/*
 * Account for a directory user; password is always null, so login checks the directory instead.
 */
package com.systinet.uddi.account.struct;

import org.systinet.uddi.account.struct.UserAccount;

public class UserAccountExt extends UserAccount {
    public UserAccountExt(String loginName) {
        super(loginName, null);
    }
}
