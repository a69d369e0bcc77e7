/*
 * Plain ArrayList of Group objects, the input type when saving groups.
 */
package org.systinet.uddi.group.struct;

import java.util.ArrayList;

public class GroupArrayList extends ArrayList<Group> {
}
