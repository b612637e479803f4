package nav;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/** Moves between the app's screens through the navigation graph that hosts a view. */
public class Navigator {

    /** Opens destinationId with args from the screen that holds view. */
    public void navigate(View view, int destinationId, Bundle args) {
        Navigation.findNavController(view).navigate(destinationId, args);
    }

    /** Goes back one screen; false when there is nothing to go back to. */
    public boolean back(View view) {
        NavController controller = Navigation.findNavController(view);
        return controller.popBackStack();
    }
}
