/*
 * UserInfoArrayList subtype returned by user searches, adding no members.
 */
package org.systinet.uddi.account.struct;

public class UserList extends UserInfoArrayList {
}
