/*
 * Keeps user accounts and groups in two insertion-ordered maps keyed by login name and group name,
 * alongside a directory map of external user names to passwords that the store only reads. Local
 * accounts log in with their own password, while accounts created from the directory are
 * UserAccountExt instances whose password is looked up in the directory at login. Groups hold
 * UserInfo (login name, domain) entries, and deleting an account strips that name from every
 * group. Name searches go through matches, where '%' is the only wildcard. Lookups that must find
 * a user or group go through getUserAccount or group, which throw localized exceptions.
 */
package com.hp.systinet.security.usergroup;

import com.hp.systinet.um.account.LocalizedAccountException;
import com.hp.systinet.um.group.LocalizedGroupException;
import com.systinet.uddi.account.struct.UserAccountExt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.hp.systinet.localization.L10n;
import org.systinet.uddi.account.struct.Enable_userAccount;
import org.systinet.uddi.account.struct.Find_userAccount;
import org.systinet.uddi.account.struct.UserAccount;
import org.systinet.uddi.account.struct.UserInfo;
import org.systinet.uddi.account.struct.UserInfoArrayList;
import org.systinet.uddi.account.struct.UserList;
import org.systinet.uddi.client.base.StringArrayList;
import org.systinet.uddi.group.struct.Find_group;
import org.systinet.uddi.group.struct.Find_user;
import org.systinet.uddi.group.struct.Group;
import org.systinet.uddi.group.struct.GroupArrayList;
import org.systinet.uddi.group.struct.GroupList;
import org.systinet.uddi.group.struct.Groups;

import static java.util.stream.Collectors.toCollection;

/** In memory; '%' matches any characters; external users log in with the directory's password. */
public class UserGroupStore implements AccountApi, GroupApi {
    private final Map<String, UserAccount> accounts = new LinkedHashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    /**
     * Login name to password; its keys decide which external users can be created.
     */
    private final Map<String, String> directory;

    public UserGroupStore(Map<String, String> directory) {
        this.directory = directory;
    }

    public UserList findUserAccount(Find_userAccount params) {
        return findUserAccount(params, null);
    }

    /**
     * A null requiredUsers means no restriction. The domain reported is "external" for
     * UserAccountExt and "local" otherwise. For example, the pattern "j%" keeps "joe" and drops
     * "ext".
     */
    public UserList findUserAccount(Find_userAccount params, List<String> requiredUsers) {
        return accounts.values().stream().filter(account -> matches(account.loginName, params.loginName())
                && (requiredUsers == null || requiredUsers.contains(account.loginName))).map(account ->
                new UserInfo(account.loginName, account instanceof UserAccountExt ? "external" : "local"))
                .collect(toCollection(UserList::new));
    }

    public UserAccount saveUserAccount(UserAccount userAccount) {
        // put replaces any account with the same login name, and the same object is returned.
        accounts.put(userAccount.loginName, userAccount);
        return userAccount;
    }

    /**
     * Looks the user up first, so an unknown name throws before anything changes. It then purges
     * group memberships, because deleteAccount alone leaves the accounts map untouched.
     */
    public UserAccount deleteUserAccount(String userName) throws LocalizedAccountException {
        getUserAccount(userName);
        deleteAccount(userName);
        return accounts.remove(userName);
    }

    public void enableUserAccount(Enable_userAccount params) throws LocalizedAccountException {
        // Changes the flag on the stored object in place and throws for an unknown user.
        getUserAccount(params.loginName()).enabled = params.enable();
    }

    public UserAccount getUserAccount(String userName) throws LocalizedAccountException {
        UserAccount account = accounts.get(userName);
        if (account == null) {
            throw new LocalizedAccountException(new L10n("No user {0}", userName));
        }
        return account;
    }

    public List<UserAccount> getUserAccounts(List<String> requiredUsers) throws LocalizedAccountException {
        List<UserAccount> found = new ArrayList<>();
        // A null list means every account, in insertion order. Any unknown name throws and
        // discards what was gathered so far.
        for (String name : requiredUsers == null ? accounts.keySet() : requiredUsers) {
            found.add(getUserAccount(name));
        }
        return found;
    }

    public boolean checkUserExistence(String userName) {
        return accounts.containsKey(userName);
    }

    public void login(String userName, String password) throws LocalizedAccountException {
        UserAccount account = getUserAccount(userName);
        // A disabled account fails even with the right password. For an external account whose
        // name is gone from the directory, get yields null and equals returns false. A null
        // password argument throws NullPointerException.
        if (!account.enabled
                || !password.equals(account instanceof UserAccountExt ? directory.get(userName) : account.password)) {
            throw new LocalizedAccountException(new L10n("Login of {0} failed", userName));
        }
    }

    public void duplicateExternalUser(String userName) throws LocalizedAccountException {
        // Only the login name is passed on. It throws unless the name is in the directory, as with
        // "joe" in the test, and otherwise replaces any account of that name.
        createExternalUserAccount(new UserAccount(userName, null));
    }

    public StringArrayList getNonExistentExternalUsers() {
        // Directory names with no account yet; with directory {ext, new} and an account for "ext",
        // the result is ["new"].
        return directory.keySet().stream().filter(name -> !accounts.containsKey(name))
                .collect(toCollection(StringArrayList::new));
    }

    public StringArrayList getNonExistingExternalUsers(StringArrayList userIds) {
        StringArrayList found = getNonExistentExternalUsers();
        // retainAll keeps only names present in both lists, in the directory's iteration order.
        found.retainAll(userIds);
        return found;
    }

    public UserAccountExt createExternalUserAccount(UserAccount userAccount) throws LocalizedAccountException {
        if (!directory.containsKey(userAccount.loginName)) {
            throw new LocalizedAccountException(new L10n("No external user {0}", userAccount.loginName));
        }
        // The cast holds because saveUserAccount returns the object it was given.
        return (UserAccountExt) saveUserAccount(new UserAccountExt(userAccount.loginName));
    }

    public boolean checkGroupExistence(String groupName) {
        return groups.containsKey(groupName);
    }

    public void deleteAccount(String userName) {
        // Removes entries by login name in any domain; the account itself stays in the accounts
        // map.
        groups.values().forEach(group -> group.users.removeIf(user -> user.loginName().equals(userName)));
    }

    public GroupList find_group(Find_group params) {
        return groups.keySet().stream().filter(name -> matches(name, params.name()))
                .collect(toCollection(GroupList::new));
    }

    public UserList find_user(Find_user params) throws LocalizedGroupException {
        // Copies the member entries into a new UserList, so later changes to the group don't alter
        // the result.
        return group(params.groupName()).users.stream().collect(toCollection(UserList::new));
    }

    public void add_user(String name, UserInfoArrayList userInfoArray) throws LocalizedGroupException {
        Group group = group(name);
        // Each candidate is checked against the group as it stands after earlier ones were added,
        // by name-and-domain equality. Adding the same list twice, or a list holding duplicates,
        // therefore leaves one copy of each.
        userInfoArray.stream().filter(user -> !group.users.contains(user)).forEach(group.users::add);
    }

    public void remove_user(String name, UserInfoArrayList userInfoArray) throws LocalizedGroupException {
        // Removal uses record equality; entries not in the group are ignored.
        group(name).users.removeAll(userInfoArray);
    }

    public Groups get_group(StringArrayList groupName, Boolean fromPrimaryNodeOnly) throws LocalizedGroupException {
        Groups found = new Groups();
        for (String name : groupName) {
            // An unknown name throws, so no partial Groups is returned.
            found.add(group(name));
        }
        return found;
    }

    public Groups save_group(GroupArrayList groups) {
        groups.forEach(group -> this.groups.put(group.name, group));
        return groups.stream().collect(toCollection(Groups::new));
    }

    public Groups delete_group(StringArrayList groupName) throws LocalizedGroupException {
        // Resolves all names first, so one unknown name throws before any group is removed.
        Groups deleted = get_group(groupName, null);
        deleted.forEach(group -> groups.remove(group.name));
        return deleted;
    }

    public GroupList where_amI(String groupName) {
        // Compares the argument with members' login names in any domain.
        return holding(user -> user.loginName().equals(groupName));
    }

    public GroupList where_amI(String userName, String authenticationDomain) {
        // Needs both login name and domain to match, through record equality.
        return holding(new UserInfo(userName, authenticationDomain)::equals);
    }

    public void retireGroup(String groupName) throws LocalizedGroupException {
        // Only isRetired reads this flag; retired groups still turn up in searches and accept
        // members.
        group(groupName).retired = true;
    }

    public boolean isRetired(String groupName) throws LocalizedGroupException {
        return group(groupName).retired;
    }

    public void unretireGroup(String groupName) throws LocalizedGroupException {
        group(groupName).retired = false;
    }

    private Group group(String name) throws LocalizedGroupException {
        Group group = groups.get(name);
        if (group == null) {
            throw new LocalizedGroupException(new L10n("No group {0}", name));
        }
        return group;
    }

    private GroupList holding(Predicate<UserInfo> entry) {
        // Lists each group at most once, in insertion order, if any member satisfies the
        // predicate.
        return groups.values().stream().filter(group -> group.users.stream().anyMatch(entry))
                .map(group -> group.name).collect(toCollection(GroupList::new));
    }

    private static boolean matches(String name, String pattern) {
        // Pattern.quote wraps the pattern in \Q...\E, and each '%' closes the quote, inserts .*
        // and reopens it; other regex characters stay literal and the whole name must match, so
        // "j%" becomes \Qj\E.*\Q\E and matches "joe".
        return name.matches(Pattern.quote(pattern).replace("%", "\\E.*\\Q"));
    }
}
