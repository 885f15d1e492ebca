/*
 * Declares a marker annotation with no members; with no retention given, Java keeps it in class
 * files but not at runtime.
 */
package org.hibernate.envers;

public @interface Audited {
}
