/*
 * Reformats the date-of-birth field of a FormFragment as MM/DD/YYYY on every edit. onTextChanged
 * keeps only the digits. Below eight digits it pads them with the letters of the mask; at eight it
 * clamps month, day and year to a real date. It writes the result into fragment.dobField and moves
 * the cursor just past the typed digits. lastText holds the last value written, so the change
 * event that this write raises is ignored.
 */
package com.torlarel.app.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import app.dispatch.ErrorLogger;

import java.util.Calendar;
import java.util.Locale;

public final class DateTextWatcher implements TextWatcher {
    /**
     * Starts empty, so the first edit always runs.
     */
    public String lastText = "";
    public final Calendar calendar = Calendar.getInstance();
    public final FormFragment fragment;

    public DateTextWatcher(FormFragment formFragment) {
        this.fragment = formFragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // setText below raises this callback again; the match against lastText ends that second
        // pass instead of looping.
        if (charSequence.toString().equals(this.lastText)) {
            return;
        }
        // The pattern drops every non-digit and every dot, so only digits remain; slashes and mask
        // letters vanish.
        String replaceAll = charSequence.toString().replaceAll("[^\\d.]|\\.", "");
        String previous = this.lastText.replaceAll("[^\\d.]|\\.", "");
        int length = replaceAll.length();
        int length2 = length;
        // Cursor target is the digit count plus one slash for each of positions 2 and 4 reached; 3
        // digits give 4, just past '12/3'.
        for (int i4 = 2; i4 <= length && i4 < 6; i4 += 2) {
            length2++;
        }
        // Unchanged digits mean only a slash or mask letter was deleted, so the cursor steps back
        // one place.
        if (replaceAll.equals(previous)) {
            length2--;
        }
        // Under eight digits the rest of the mask fills in: '052' becomes '052DYYYY' and shows as
        // '05/2D/YYYY'.
        if (replaceAll.length() < 8) {
            StringBuilder builder = ErrorLogger.newBuilder(replaceAll);
            builder.append("MMDDYYYY".substring(replaceAll.length()));
            replaceAll = builder.toString();
        } else {
            // Only the first eight digits are read; extra ones are dropped.
            int parseInt = Integer.parseInt(replaceAll.substring(0, 2));
            int parseInt2 = Integer.parseInt(replaceAll.substring(2, 4));
            int parseInt3 = Integer.parseInt(replaceAll.substring(4, 8));
            // Month is clamped to 1..12 and year to 1900..2100; calendar fields 2 and 1 are MONTH
            // (zero-based, hence min - 1) and YEAR.
            int min = Math.max(1, Math.min(parseInt, 12));
            this.calendar.set(2, min - 1);
            int min2 = Math.max(1900, Math.min(parseInt3, 2100));
            this.calendar.set(1, min2);
            // Field 5 is DAY_OF_MONTH, so the day is capped at the month's length: '02302023'
            // becomes 02/28/2023.
            int min3 = Math.min(parseInt2, this.calendar.getActualMaximum(5));
            replaceAll = String.format(Locale.US, "%02d%02d%02d", Integer.valueOf(min), Integer.valueOf(min3), Integer.valueOf(min2));
        }
        String format = String.format("%s/%s/%s", replaceAll.substring(0, 2), replaceAll.substring(2, 4), replaceAll.substring(4, 8));
        int max = Math.max(length2, 0);
        // Set before setText so the re-entrant callback matches and returns.
        this.lastText = format;
        this.fragment.dobField.setText(format);
        this.fragment.dobField.setSelection(Math.min(max, this.lastText.length()));
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
