package playtasks;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Hears that a Play services task failed (onFailure(Exception)), as the shared handlers take it.
 */
public interface FailureListener extends OnFailureListener {
}
