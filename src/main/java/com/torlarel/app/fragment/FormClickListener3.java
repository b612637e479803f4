/*
 * Handles three click actions of a FormFragment by kind: 0 opens the title dropdown, 1 opens the
 * state dropdown, and any other kind submits the loyalty profile.
 */
package com.torlarel.app.fragment;

import android.app.Dialog;
import android.view.View;

import app.dialogs.DialogHelper;

import com.torlarel.app.activity.CallbackAdapter;

import app.api.ServiceFactory;

public final class FormClickListener3 implements View.OnClickListener {
    public final int kind;
    public final FormFragment owner;

    public FormClickListener3(FormFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialogue;

        switch (this.kind) {
            case 0:
                this.owner.titleSpinner.showDropDown();
                return;
            case 1:
                this.owner.stateSpinner.showDropDown();
                return;
            default:
                FormFragment owner = this.owner;

                // The loading dialog is created before the request and passed to the
                // CallbackAdapter together with the fragment.
                dialogue = DialogHelper.showLoadingDialog(owner.getActivity());

                owner.presenter.getClass();
                // Eleven values are sent in a fixed order that must match updateLoyaltyProfile's
                // parameters: title, first and last name, address, city, state, zip, phone, email,
                // date of birth as typed, then selectedValue.
                ServiceFactory.getInstance().updateLoyaltyProfile(
                    owner.titleSpinner.getText().toString(),
                    owner.firstNameField.getText().toString(),
                    owner.lastNameField.getText().toString(),
                    owner.addressField.getText().toString(),
                    owner.cityField.getText().toString(),
                    owner.stateSpinner.getText().toString(),
                    owner.zipCodeField.getText().toString(),
                    owner.phoneField.getText().toString(),
                    owner.emailField.getText().toString(),
                    owner.dobField.getText().toString(),
                    owner.selectedValue
                ).enqueue(new CallbackAdapter(owner, 7, dialogue));
        }
    }
}
