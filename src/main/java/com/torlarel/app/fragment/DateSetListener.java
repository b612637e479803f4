/*
 * Writes a date chosen in a DatePickerDialog into a form field hosted by ModalFragment (mode 0) or
 * RecoveryEmailFragment (any other mode). Each branch loads the chosen date into the shared
 * Calendar, formats it with the field's pattern, puts the text into the input and asks the host to
 * update its submit state.
 */
package com.torlarel.app.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.AppUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.torlarel.app.dialog.Field;
import com.torlarel.app.dialog.Validation;
import com.torlarel.app.login.v3.RecoveryEmailFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final Field field;
    public final TextInputEditText input;
    public final Fragment host;
    public final int mode;

    public DateSetListener(Calendar calendar, Field field, TextInputEditText editText, Fragment fragment, int mode) {
        this.mode = mode;
        this.calendar = calendar;
        this.field = field;
        this.input = editText;
        this.host = fragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int mode = this.mode;
        TextView textView = this.input;
        // The pattern starts as null on each call, so a field with no validation always falls back
        // to the default pattern.
        String str = null;
        Calendar calendar = this.calendar;
        Field field = this.field;
        Fragment fragment = this.host;
        switch (mode) {
            case 0:
                // Mode 0 requires the host to be a ModalFragment, or the cast throws
                // ClassCastException.
                ModalFragment modalFragment = (ModalFragment) fragment;
                AppUtils.requireNonNullParameter(field, "$field");
                AppUtils.requireNonNullParameter(modalFragment, "this$0");
                // clear() resets the time fields as well as the date. A pattern that includes
                // time, such as "HH:mm", therefore always prints 00:00.
                calendar.clear();
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // DatePicker and Calendar both count months from 0, so the value passes straight
                // through. Month 2 is March, which the MM pattern prints as 03.
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.YEAR, year);
                Validation validation = field.getValidation();
                if (validation != null) {
                    str = validation.getFormat();
                }
                // The pattern comes from the field's validation, or yyyy-MM-dd (as ModalFragment's
                // own picker writes) when it has none. Locale.US keeps month and day
                // names in English whatever the device language. Once the text changes, the host
                // re-checks its submit state.
                textView.setText(new SimpleDateFormat(str != null ? str : "yyyy-MM-dd", Locale.US).format(calendar.getTime()));
                modalFragment.updateSubmitState();
                return;
            default:
                // Any mode other than 0 requires a RecoveryEmailFragment host, or the cast throws
                // ClassCastException.
                RecoveryEmailFragment recoveryEmailFragment = (RecoveryEmailFragment) fragment;
                int initState = RecoveryEmailFragment.initialState;
                AppUtils.requireNonNullParameter(field, "$field");
                AppUtils.requireNonNullParameter(recoveryEmailFragment, "this$0");
                calendar.clear();
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.YEAR, year);
                Validation validation2 = field.getValidation();
                if (validation2 != null) {
                    str = validation2.getFormat();
                }
                // A pattern from the field's validation that SimpleDateFormat cannot parse throws
                // IllegalArgumentException here, before the text or the submit state changes.
                textView.setText(new SimpleDateFormat(str != null ? str : "yyyy-MM-dd", Locale.US).format(calendar.getTime()));
                recoveryEmailFragment.updateSubmitState();
                return;
        }
    }
}
