package future;

import android.view.View;

/**
 * Told when the action of a bar (a snackbar's button) is clicked.
 */
public interface ActionListener {
    void onClick(View view);
}
