package app.view;

import android.view.View;

/**
 * Gives the view it stands for.
 */
public interface ViewProvider {
    View getView();
}
