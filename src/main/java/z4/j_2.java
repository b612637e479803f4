package z4;

import android.os.Bundle;

/** A value that can be saved to a Bundle and restored by its {@link i_2}. */
public interface j_2 {

    Bundle toBundle();
}
