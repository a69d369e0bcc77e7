/*
 * Account with a fixed login name and password; enabled starts true and is its only mutable field.
 */
package org.systinet.uddi.account.struct;

public class UserAccount {
    public final String loginName;
    public final String password;
    public boolean enabled = true;

    public UserAccount(String loginName, String password) {
        this.loginName = loginName;
        this.password = password;
    }
}
