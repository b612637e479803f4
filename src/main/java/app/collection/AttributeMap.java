package app.collection;

import java.util.HashMap;

/**
 * The custom attributes of a trace, by attribute key.
 */
public final class AttributeMap extends HashMap {
}
