package factory;

import java.util.HashMap;
import java.util.Map;

/**
 * A fresh, empty product of a factory: a map of named values that its user fills.
 */
public final class FactoryProduct {
    public final Map<String, Object> values = new HashMap<>();
}
