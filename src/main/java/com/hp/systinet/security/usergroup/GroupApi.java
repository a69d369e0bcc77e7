/*
 * Declares group management over UDDI-style structures: finding groups and users, reading, saving
 * and deleting groups, changing membership, retiring and unretiring groups, and where_amI lookups.
 * Eleven of its fourteen methods declare LocalizedGroupException; checkGroupExistence and both
 * where_amI overloads do not.
 */
package com.hp.systinet.security.usergroup;

import com.hp.systinet.um.group.LocalizedGroupException;

import org.systinet.uddi.account.struct.UserInfoArrayList;
import org.systinet.uddi.account.struct.UserList;
import org.systinet.uddi.client.base.StringArrayList;
import org.systinet.uddi.group.struct.Find_group;
import org.systinet.uddi.group.struct.Find_user;
import org.systinet.uddi.group.struct.GroupArrayList;
import org.systinet.uddi.group.struct.GroupList;
import org.systinet.uddi.group.struct.Groups;

public interface GroupApi {
    boolean checkGroupExistence(String groupName);

    void deleteAccount(String userName) throws LocalizedGroupException;

    GroupList find_group(Find_group params) throws LocalizedGroupException;

    UserList find_user(Find_user params) throws LocalizedGroupException;

    void add_user(String name, UserInfoArrayList userInfoArray)
            throws LocalizedGroupException;

    void remove_user(String name, UserInfoArrayList userInfoArray)
            throws LocalizedGroupException;

    /**
     * The flag is a boxed Boolean, so callers may pass null; this contract leaves that case
     * undefined.
     */
    Groups get_group(StringArrayList groupName, Boolean fromPrimaryNodeOnly)
            throws LocalizedGroupException;

    Groups save_group(GroupArrayList groups) throws LocalizedGroupException;

    Groups delete_group(StringArrayList groupName)
            throws LocalizedGroupException;

    GroupList where_amI(String groupName);

    /**
     * Overload keyed by user name and authentication domain rather than the single name the other
     * overload takes.
     */
    GroupList where_amI(String userName, String authenticationDomain);

    /**
     * Paired with isRetired and unretireGroup, all three keyed by group name.
     */
    void retireGroup(String groupName) throws LocalizedGroupException;

    boolean isRetired(String groupName) throws LocalizedGroupException;

    void unretireGroup(String groupName) throws LocalizedGroupException;

}
