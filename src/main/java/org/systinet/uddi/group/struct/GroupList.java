/*
 * List of group names returned by group searches, adding no members.
 */
package org.systinet.uddi.group.struct;

import org.systinet.uddi.client.base.StringArrayList;

public class GroupList extends StringArrayList {
}
