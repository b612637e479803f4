package app.animation;

import android.view.View;

/**
 * Told when window insets reach a view: q answers the insets that go on to its children.
 */
public interface w_2 {

    z1_2 q(View view, z1_2 insets);
}
