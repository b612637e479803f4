package z4;

import android.os.Bundle;

/** Restores a {@link j_2} from the Bundle that its toBundle made. */
public interface i_2 {

    j_2 h(Bundle bundle);
}
