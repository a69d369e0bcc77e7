/*
 * Plain ArrayList of UserInfo entries, used for group membership and results.
 */
package org.systinet.uddi.account.struct;

import java.util.ArrayList;

public class UserInfoArrayList extends ArrayList<UserInfo> {
}
