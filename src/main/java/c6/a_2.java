/*
 * Holds one ad group's values in plain fields and converts them to the library's ad group by
 * writing them into a Bundle that the library's CREATOR then reads back. The string keys are the
 * only link between the two steps: toBundle writes each value under one key, and value relies on
 * fromBundle finding it there.
 */
package c6;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import z4.i_2;
import z4.j_2;

/**
 * Adapter: one ad group (the ads played at one position) over ExoPlayer's
 * {@link AdPlaybackState.AdGroup} (exoplayer 2.19.1). The static strings are its Bundle keys, X
 * restores one from a Bundle, {@link #value()} gives the library's object.
 */
public final class a_2 implements j_2 {
    /**
     * Each key is its index written by Util in its largest radix, which keeps the keys short;
     * originalCount is stored under the last key, W, not in field order.
     */
    public static final String E = Util.intToStringMaxRadix(0);
    public static final String H = Util.intToStringMaxRadix(1);
    public static final String I = Util.intToStringMaxRadix(2);
    public static final String L = Util.intToStringMaxRadix(3);
    public static final String M = Util.intToStringMaxRadix(4);
    public static final String Q = Util.intToStringMaxRadix(5);
    public static final String V = Util.intToStringMaxRadix(6);
    public static final String W = Util.intToStringMaxRadix(7);

    public static final i_2 X = new app.media.SwitchDispatcher(10);

    public final long timeUs;
    public final int count;
    public final int originalCount;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durationsUs;
    public final long contentResumeOffsetUs;
    public final boolean isServerSideInserted;

    /**
     * The arrays are stored as passed, not copied, so a caller that later changes one also changes
     * this group.
     */
    public a_2(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs,
            long contentResumeOffsetUs, boolean isServerSideInserted) {
        this.timeUs = timeUs;
        this.count = count;
        this.originalCount = originalCount;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.isServerSideInserted = isServerSideInserted;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong(E, timeUs);
        bundle.putInt(H, count);
        bundle.putInt(W, originalCount);
        // The Uri array goes in as a parcelable list; a null uris array fails here on
        // Arrays.asList.
        bundle.putParcelableArrayList(I, new ArrayList<>(Arrays.asList(uris)));
        bundle.putIntArray(L, states);
        bundle.putLongArray(M, durationsUs);
        bundle.putLong(Q, contentResumeOffsetUs);
        bundle.putBoolean(V, isServerSideInserted);
        return bundle;
    }

    /** The library's ad group with the same values. */
    public AdPlaybackState.AdGroup value() {
        // Each key above must match the one that fromBundle reads for the same value.
        return AdPlaybackState.AdGroup.CREATOR.fromBundle(toBundle());
    }
}
