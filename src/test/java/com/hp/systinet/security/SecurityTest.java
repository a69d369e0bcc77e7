/*
 * JUnit 4 tests that drive CrdStore and UserGroupStore through their main paths with small fixed
 * data and check results by record and list equality. JUnit creates a new instance for each test
 * method, so the store field starts empty every time over a directory holding external users "ext"
 * and "new".
 */
package com.hp.systinet.security;

import com.hp.systinet.lang.Pair;
import com.hp.systinet.security.credential.*;
import com.hp.systinet.security.usergroup.*;
import com.hp.systinet.um.account.*;
import com.hp.systinet.um.group.*;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.systinet.uddi.account.struct.*;
import org.systinet.uddi.client.base.StringArrayList;
import org.systinet.uddi.group.struct.*;

import static org.junit.Assert.*;

public class SecurityTest {
    /**
     * Directory maps "ext" to password "dir" and "new" to "x".
     */
    UserGroupStore store = new UserGroupStore(Map.of("ext", "dir", "new", "x"));

    @Test
    public void credentials() throws Exception {
        var crds = new CrdStore();
        var joe = new Credential("joe", "a");
        var url = new java.net.URL("http://www.a.org/");
        crds.saveOrUpdateItem("*.a.org", new Credential("old", "b"));
        // Same pattern and null realm, so this replaces the "old" credential rather than adding a
        // second entry.
        crds.saveOrUpdateItem("*.a.org", joe);
        crds.saveOrUpdateItem("*.a.org", "admin", joe);
        assertEquals(List.of(joe), crds.getCredential(url));
        assertEquals(List.of(joe), crds.getCredential(url, "admin"));
        assertEquals(List.of(new Pair<>("*.a.org", joe)), crds.listItems());
        // Entries come back in insertion order, so the default realm comes before "admin".
        assertEquals(List.of(new Pair<>(null, joe), new Pair<>("admin", joe)), crds.listItems("*.a.org"));
        crds.deleteItem("*.a.org");
        // Deleting the default entry leaves only the "admin" one.
        assertEquals(1, crds.listAllItems().size());
        crds.deleteItem("*.a.org", "admin");
        // No match gives null, not an empty list.
        assertNull(crds.getCredential(url, "admin"));
    }

    @Test
    public void accounts() throws Exception {
        store.saveUserAccount(new UserAccount("joe", "pw"));
        assertThrows(LocalizedAccountException.class, () -> store.login("joe", "bad"));
        store.enableUserAccount(new Enable_userAccount("joe", false));
        assertThrows(LocalizedAccountException.class, () -> store.login("joe", "pw"));
        // Creates a UserAccountExt for "ext", whose login then uses the directory password "dir".
        store.duplicateExternalUser("ext");
        store.login("ext", "dir");
        // "ext" now has an account, so only "new" is left.
        assertEquals(List.of("new"), store.getNonExistentExternalUsers());
        // "joe" is not in the directory, so creation throws.
        assertThrows(LocalizedAccountException.class, () -> store.duplicateExternalUser("joe"));
        // "j%" matches "joe" but not "ext".
        assertEquals(1, store.findUserAccount(new Find_userAccount("j%")).size());
        // requiredUsers narrows the match-all pattern "%" to "ext" alone.
        assertEquals(1, store.findUserAccount(new Find_userAccount("%"), List.of("ext")).size());
        store.deleteUserAccount("joe");
        assertThrows(LocalizedAccountException.class, () -> store.getUserAccount("joe"));
    }

    @Test
    public void groups() throws Exception {
        var groups = new GroupArrayList();
        groups.add(new Group("g"));
        store.save_group(groups);
        var users = new UserInfoArrayList();
        users.add(new UserInfo("joe", "local"));
        users.add(new UserInfo("h", "local"));
        store.add_user("g", users);
        // The second add skips entries already present, so the group still holds two.
        store.add_user("g", users);
        assertEquals(users, store.find_user(new Find_user("g")));
        // The one-argument form matches login name "h" in any domain.
        assertEquals(List.of("g"), store.where_amI("h"));
        assertEquals(List.of("g"), store.where_amI("joe", "local"));
        // Strips "joe" from the group even though this fresh store has no such account.
        store.deleteAccount("joe");
        users.remove(0);
        // users now holds only "h", so removing it empties the group.
        store.remove_user("g", users);
        assertEquals(List.of(), store.find_user(new Find_user("g")));
        store.retireGroup("g");
        assertTrue(store.isRetired("g"));
        // The retired group is still found by pattern.
        assertEquals(List.of("g"), store.find_group(new Find_group("g%")));
        var names = new StringArrayList();
        names.add("g");
        store.delete_group(names);
        // delete_group removed "g", so fetching it throws.
        assertThrows(LocalizedGroupException.class, () -> store.get_group(names, null));
    }
}
