/*
 * Marker annotation with no elements and default, class-file retention.
 */
package app.core;

public @interface ResultKeyAnnotation {
}
