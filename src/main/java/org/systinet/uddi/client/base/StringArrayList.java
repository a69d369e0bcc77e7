/*
 * Plain ArrayList of strings, used for name lists in requests and results.
 */
package org.systinet.uddi.client.base;

import java.util.ArrayList;

public class StringArrayList extends ArrayList<String> {
}
