/*
 * Receives control clicks, time-bar scrub callbacks, player event sets and popup dismissal for one
 * shared owner, and turns them into player calls and owner refreshes. onClick first fetches the
 * player through k0_2.of(owner.X0) and does nothing when it is null. Many of its player calls,
 * like the seeks in b, run only after d returns true for a numeric code. Scrub start (a) sets
 * owner.d1 and calls owner.a.g(); scrub end (b) clears the flag and always ends with owner.a.h().
 * The remaining interface callbacks have empty bodies.
 */
package app.ui3;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import a7.a0_2;
import m6.c_2;
import r5.b_2;
import w6.y_2;
import app.ui3.h0_2;
import app.ui3.n0_2;
import app.ui3.u0_2;
import z4.c2_2;
import z4.e2_2;
import z4.e_2;
import z4.f2_2;
import z4.g2_2;
import z4.h2_2;
import z4.i2_2;
import z4.j1_2;
import z4.k0_2;
import z4.l1_2;
import z4.q_2;
import z4.r_2;
import z4.w2_2;
import z4.y2_2;
import com.google.android.exoplayer2.util.Util;

public final class PlaybackControlsListener implements g2_2, u0_2, View.OnClickListener, PopupWindow.OnDismissListener {
    /**
     * Every callback reads and writes state on this shared owner: its views, formatting fields,
     * flags and refresh methods.
     */
    public final HandlerHolder owner;
    public PlaybackControlsListener(HandlerHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // A null player ends the click before anything else runs, including the h() call below.
        i2_2 player = k0_2.of(owner.X0);
        if (player == null) {
            return;
        }
        // response.h() runs for every click that gets past the null check, before the branch for
        // the clicked view.
        n0_2 response = owner.a;
        response.h();
        // Branches compare the clicked view by reference with the owner's view fields. The first
        // match wins, and an unmatched view gets only the h() call above.
        if (owner.Q == view) {
            e_2 mic = (e_2) player;
            if (mic.d(9)) {
                mic.l();
            }
        } else if (owner.M == view) {
            e_2 mic2 = (e_2) player;
            if (mic2.d(7)) {
                mic2.n();
            }
        } else if (owner.W == view) {
            // The W branch does nothing while G() returns 4, even when d(12) would pass.
            if (((k0_2) player).G() != 4) {
                e_2 mic3 = (e_2) player;
                if (mic3.d(12)) {
                    mic3.i();
                }
            }
        } else if (owner.j0 == view) {
            e_2 mic4 = (e_2) player;
            if (mic4.d(11)) {
                mic4.h();
            }
        } else if (owner.V == view) {
            k0_2 mediaPlayer = (k0_2) player;
            int state = mediaPlayer.G();
            // When G() is neither 1 nor 4 and F() is true, V(false) runs if d(1) allows it. Any
            // other combination falls through to h0_2.e with the player.
            if (state != 1 && state != 4 && mediaPlayer.F()) {
                if (mediaPlayer.d(1)) {
                    mediaPlayer.V(false);
                }
            } else {
                h0_2.e(mediaPlayer);
            }
        } else if (owner.m0 == view) {
            if (((e_2) player).d(15)) {
                k0_2 mediaPlayer = (k0_2) player;
                mediaPlayer.j0();
                // After j0(), W receives the result of om.a_2.l applied to the player's F field
                // and owner.g1.
                mediaPlayer.W(om.a_2.l(mediaPlayer.F, owner.g1));
            }
        } else if (owner.n0 == view) {
            if (((e_2) player).d(14)) {
                k0_2 mediaPlayer = (k0_2) player;
                mediaPlayer.j0();
                mediaPlayer.X(!mediaPlayer.G);
            }
        } else if (owner.s0 == view) {
            response.g();
            owner.f(owner.f, view);
        } else if (owner.t0 == view) {
            response.g();
            owner.f(owner.g, view);
        } else if (owner.u0 == view) {
            response.g();
            owner.f(owner.E, view);
        } else if (owner.p0 == view) {
            response.g();
            owner.f(owner.D, view);
        }
    }

    @Override
    public void c(long position) {
        // c only refreshes the position text, formatting position with owner.y0 and owner.z0_3,
        // and does nothing when owner.w0 is null.
        TextView textView = owner.w0;
        if (textView != null) {
            textView.setText(Util.getStringForTime(owner.y0, owner.z0_3, position));
        }
    }

    @Override
    public void a(long position) {
        // The flag set here stays true until b clears it at the end of the scrub.
        owner.d1 = true;
        TextView textView = owner.w0;
        if (textView != null) {
            textView.setText(Util.getStringForTime(owner.y0, owner.z0_3, position));
        }
        owner.a.g();
    }

    @Override
    public void b(long currentTime, boolean cancel) {
        // The flag is cleared even when cancel is true, and owner.a.h() at the end runs whether or
        // not a seek happens.
        owner.d1 = false;
        if (!cancel) {
            i2_2 player = k0_2.of(owner.X0);
            if (player != null) {
                boolean useTimeBar = owner.c1;
                e_2 mic = (e_2) player;
                // owner.c1 chooses between the walk across indices below and a seek within the
                // index returned by y().
                if (useTimeBar) {
                    if (!mic.d(17) || !mic.d(10)) {
                    } else {
                        k0_2 mediaPlayer = (k0_2) mic;
                        w2_2 ttl = mediaPlayer.C();
                        int count = ttl.q();
                        int windowItemIndex = 0;
                        // Worked example: with values of 10000 and 5000 ms for indices 0 and 1, a
                        // position of 12000 passes index 0, drops to 2000 and stops at index 1,
                        // giving j(1, 2000). A position of 20000 reaches the last index still at
                        // 10000, so it is clamped to 5000.
                        long position = currentTime;
                        // Walk the windows until the position falls inside one; past the last window, clamp to its end.
                        while (true) {
                            long duration = Util.usToMs(ttl.o(windowItemIndex, owner.B0).Q);
                            if (position < duration) {
                                break;
                            } else if (windowItemIndex == count - 1) {
                                position = duration;
                                break;
                            } else {
                                position -= duration;
                                windowItemIndex++;
                            }
                        }
                        mic.j(windowItemIndex, position, false);
                    }
                } else {
                    if (!mic.d(5)) {
                    } else {
                        // This path is gated on d(5) and passes currentTime unchanged, together
                        // with the index from y().
                        mic.j(((k0_2) mic).y(), currentTime, false);
                    }
                }
                // owner.p() runs after either branch, even when the d checks skipped the seek.
                owner.p();
            }
        }
        owner.a.h();
    }

    @Override
    public void p0(f2_2 events) {
        // Each owner refresh is tied to its own group of event codes, and 13 is passed in every
        // check.
        if (events.a(4, 5, 13)) {
            owner.n();
        }
        if (events.a(4, 5, 7, 13)) {
            owner.p();
        }
        if (events.a(8, 13)) {
            owner.q();
        }
        if (events.a(9, 13)) {
            owner.s();
        }
        if (events.a(8, 9, 11, 0, 16, 17, 13)) {
            owner.m();
        }
        if (events.a(11, 0, 13)) {
            owner.t();
        }
        if (events.a(12, 13)) {
            owner.o();
        }
        if (events.a(2, 13)) {
            owner.u();
        }
    }
    @Override
    public void onDismiss() {
        // owner.a.h() runs on dismissal only while owner.m1 is true.
        if (owner.m1) {
            owner.a.h();
        }
    }

    /**
     * The callbacks from here on have empty bodies, so those events are ignored.
     */
    @Override
    public void A() {
    }
    @Override
    public void B() {
    }
    @Override
    public void D(boolean value) {
    }
    @Override
    public void F(a0_2 parameters) {
    }
    @Override
    public void G(List cues) {
    }
    @Override
    public void I(int reason, boolean value) {
    }
    @Override
    public void J(b_2 metadata) {
    }
    @Override
    public void K(int reason, boolean value) {
    }
    @Override
    public void L(float volume) {
    }
    @Override
    public void N() {
    }
    @Override
    public void Q(int value) {
    }
    @Override
    public void Z(boolean value) {
    }
    @Override
    public void b0(int width, int height) {
    }
    @Override
    public void e0(j1_2 item, int reason) {
    }
    @Override
    public void f(int value) {
    }
    @Override
    public void g(q_2 value) {
    }
    @Override
    public void g0(r_2 error) {
    }
    @Override
    public void h(int value) {
    }
    @Override
    public void l(c2_2 value) {
    }
    @Override
    public void m0(r_2 error) {
    }
    @Override
    public void n(e2_2 value) {
    }
    @Override
    public void n0(y2_2 value) {
    }
    @Override
    public void p(int reason, h2_2 oldPosition, h2_2 newPosition) {
    }
    @Override
    public void q() {
    }
    @Override
    public void r0(int value, boolean flag) {
    }
    @Override
    public void s0(boolean value) {
    }
    @Override
    public void t(c_2 cueGroup) {
    }
    @Override
    public void v(int value) {
    }
    @Override
    public void w(l1_2 value) {
    }
    @Override
    public void y(y_2 videoSize) {
    }
    @Override
    public void z(boolean value) {
    }

}
