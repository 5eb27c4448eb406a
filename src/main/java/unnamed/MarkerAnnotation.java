package unnamed;

/**
 * Marks an element as a marker. This element has no function.
 *
 */
public @interface MarkerAnnotation {
}
