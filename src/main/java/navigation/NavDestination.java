package navigation;

import android.os.Bundle;

import androidx.navigation.NavArgument;
import androidx.navigation.NavType;

import java.util.Map;

/**
 * Adapter: a navigation destination over androidx.navigation.NavDestination (Navigation 2.3).
 * Two adapters are equal when they stand for the same library destination.
 */
public class NavDestination {
    public final androidx.navigation.NavDestination destination;

    public NavDestination(androidx.navigation.NavDestination destination) {
        this.destination = destination;
    }

    /**
     * The arguments for navigating here: a copy of args (may be null) with the default value of
     * every declared argument that args does not set.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Bundle withArgs(Bundle args) {
        Map<String, NavArgument> declared = destination.getArguments();
        if (args == null && declared.isEmpty()) {
            return null;
        }
        Bundle result = new Bundle();
        for (Map.Entry<String, NavArgument> entry : declared.entrySet()) {
            NavArgument argument = entry.getValue();
            if (argument.isDefaultValuePresent()) {
                ((NavType) argument.getType()).put(result, entry.getKey(), argument.getDefaultValue());
            }
        }
        if (args != null) {
            result.putAll(args);
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NavDestination && destination.equals(((NavDestination) other).destination);
    }

    @Override
    public int hashCode() {
        return destination.hashCode();
    }
}
