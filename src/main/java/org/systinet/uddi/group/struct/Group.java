/*
 * Named group with a member list and retired flag, both changed in place by UserGroupStore.
 */
package org.systinet.uddi.group.struct;

import org.systinet.uddi.account.struct.UserInfoArrayList;

public class Group {
    public final String name;
    public final UserInfoArrayList users = new UserInfoArrayList();
    public boolean retired;

    public Group(String name) {
        this.name = name;
    }
}
