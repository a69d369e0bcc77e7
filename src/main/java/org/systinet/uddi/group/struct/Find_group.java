/*
 * Group search request whose name is a pattern where '%' matches any characters.
 */
package org.systinet.uddi.group.struct;

public record Find_group(String name) {
}
