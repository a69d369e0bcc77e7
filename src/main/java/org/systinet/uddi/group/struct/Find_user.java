/*
 * Request naming, by exact name, the group whose members should be listed.
 */
package org.systinet.uddi.group.struct;

public record Find_user(String groupName) {
}
