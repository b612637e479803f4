package ck;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ga.k0_2;
import z4.i_2;

/** Bundle helpers of the player: h restores each Bundle of a list with the given creator. */
public final class a_2 {
    private a_2() {
    }

    public static k0_2 h(i_2 creator, List bundles) {
        ArrayList restored = new ArrayList(bundles.size());
        for (Object bundle : bundles) {
            restored.add(creator.h((Bundle) bundle));
        }
        return new k0_2(restored);
    }
}
