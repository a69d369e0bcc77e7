/*
 * Marker annotation with no elements, declaring neither retention nor target.
 */
package com.hp.systinet.annotation;

public @interface NotNull {
}
