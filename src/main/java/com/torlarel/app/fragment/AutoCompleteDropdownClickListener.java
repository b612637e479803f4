/*
 * Opens the suggestion dropdown of one of the three fields in an AgeGateBinding, chosen by
 * variant. 0 opens the first field, 1 the second, and any other value the third. Each field is
 * cast to AutoCompleteTextView, so the bound views must be of that type or the click throws
 * ClassCastException.
 */
package com.torlarel.app.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.binding.AgeGateBinding;
import app.core.AppUtils;

public final class AutoCompleteDropdownClickListener implements View.OnClickListener {
    public final int variant;
    public final AgeGateBinding binding;

    public AutoCompleteDropdownClickListener(AgeGateBinding binding, int variant) {
        this.variant = variant;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        AgeGateBinding binding = this.binding;
        switch (this.variant) {
            case 0:
                int i = AgeGateDialogFragment.DEFAULT_INDEX;
                AppUtils.requireNonNullParameter(binding, "$binding");
                ((AutoCompleteTextView) binding.firstDropdown).showDropDown();
                return;
            case 1:
                int i2 = AgeGateDialogFragment.DEFAULT_INDEX;
                AppUtils.requireNonNullParameter(binding, "$binding");
                ((AutoCompleteTextView) binding.secondDropdown).showDropDown();
                return;
            default:
                int i3 = AgeGateDialogFragment.DEFAULT_INDEX;
                AppUtils.requireNonNullParameter(binding, "$binding");
                ((AutoCompleteTextView) binding.thirdDropdown).showDropDown();
                return;
        }
    }
}
