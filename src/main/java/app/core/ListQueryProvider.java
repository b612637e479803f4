/*
 * Abstract hook that returns a list for a string key and a list of values.
 */
package app.core;

import java.util.List;

public abstract class ListQueryProvider {
    public abstract List query(String key, List values);
}
