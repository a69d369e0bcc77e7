package com.hp.systinet.security.usergroup;

import com.hp.systinet.um.account.LocalizedAccountException;
import com.systinet.uddi.account.struct.UserAccountExt;

import java.util.List;

import org.systinet.uddi.account.struct.Enable_userAccount;
import org.systinet.uddi.account.struct.Find_userAccount;
import org.systinet.uddi.account.struct.UserAccount;
import org.systinet.uddi.account.struct.UserList;
import org.systinet.uddi.client.base.StringArrayList;

/**
 * Every method except checkUserExistence reports failure through the checked
 * LocalizedAccountException. checkUserExistence only returns a boolean.
 */
public interface AccountApi {
    public UserList findUserAccount(Find_userAccount params)
            throws LocalizedAccountException;

    public UserList findUserAccount(Find_userAccount params,
                                    List<String> requiredUsers)
            throws LocalizedAccountException;

    public UserAccount saveUserAccount(UserAccount userAccount)
            throws LocalizedAccountException;

    /**
     * Returns a UserAccount even though it deletes.
     */
    public UserAccount deleteUserAccount(String userName)
            throws LocalizedAccountException;

    public void enableUserAccount(Enable_userAccount params)
            throws LocalizedAccountException;

    public UserAccount getUserAccount(String userName)
            throws LocalizedAccountException;

    public List<UserAccount> getUserAccounts(List<String> requiredUsers)
            throws LocalizedAccountException;

    public boolean checkUserExistence(String userName);

    /**
     * Returns nothing, so a failed login shows up only as a thrown LocalizedAccountException.
     */
    public void login(String userName, String password)
            throws LocalizedAccountException;

    /**
     * Adds an external user to the users database so we can handle permissions,
     * and the like.
     *
     * @param userName User name
     * @throws LocalizedAccountException e.g. when 'userName' does not denote
     *                                   an external user
     */
    public void duplicateExternalUser(String userName)
            throws LocalizedAccountException;

    /**
     * Lists the external users which do not exist in the users database.
     *
     * @return the usernames which do NOT exist in the users database
     */
    public StringArrayList getNonExistentExternalUsers()
            throws LocalizedAccountException;

    /**
     * The name is close to getNonExistentExternalUsers, but this one checks only the given
     * userIds, not all external users.
     */
    public StringArrayList getNonExistingExternalUsers(StringArrayList userIds)
            throws LocalizedAccountException;

    /**
     * Returns UserAccountExt, not the UserAccount that saveUserAccount returns.
     */
    public UserAccountExt createExternalUserAccount(UserAccount userAccount)
            throws LocalizedAccountException;

}
