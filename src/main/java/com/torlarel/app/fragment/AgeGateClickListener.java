/*
 * One click listener serves several age-gate dialog buttons, chosen by variant. Each variant first
 * closes the dialog with dismissDialog(false, false). Variant 0 then logs AGE_GATE_STATUS as
 * CANCEL, variant 1 only closes, and every other value logs FAILURE.
 */
package com.torlarel.app.fragment;

import android.view.View;

import app.core.AppUtils;
import kotlin.Pair;
import app.identity.UserIdentity;
import kotlin.collections.MapsKt;

public final class AgeGateClickListener implements View.OnClickListener {
    public final int variant;
    public final AgeGateDialogFragment fragment;

    public AgeGateClickListener(AgeGateDialogFragment ageGateDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = ageGateDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AgeGateDialogFragment ageGateDialogFragment = this.fragment;
        switch (this.variant) {
            case 0:
                int i = AgeGateDialogFragment.DEFAULT_INDEX;
                AppUtils.requireNonNullParameter(ageGateDialogFragment, "this$0");
                ageGateDialogFragment.dismissDialog(false, false);
                // The event map has a single AGE_GATE_STATUS entry and is sent together with the
                // dialog fragment after the dialog has been dismissed.
                UserIdentity.logEvent(MapsKt.mapOf(new Pair("AGE_GATE_STATUS", "CANCEL")), ageGateDialogFragment);
                return;
            case 1:
                ageGateDialogFragment.dismissDialog(false, false);
                return;
            default:
                ageGateDialogFragment.dismissDialog(false, false);
                UserIdentity.logEvent(MapsKt.mapOf(new Pair("AGE_GATE_STATUS", "FAILURE")), ageGateDialogFragment);
                return;
        }
    }
}
