package task;

import com.google.android.gms.tasks.Task;

/**
 * Continues a token request once the token is there: stores it and gives the task of the result.
 */
public interface TokenProvider {
    Task storeTokenAndReturn(Object token);
}
