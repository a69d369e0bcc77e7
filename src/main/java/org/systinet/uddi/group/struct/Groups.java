/*
 * GroupArrayList subtype returned when groups are fetched, saved or deleted.
 */
package org.systinet.uddi.group.struct;

public class Groups extends GroupArrayList {
}
