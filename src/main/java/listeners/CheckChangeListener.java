package listeners;

import android.widget.CompoundButton;

import com.torlarel.app.fragment.FormFragment;

/**
 * Check-change listener of the account form. kind 1 is the confirmation checkbox: its state is
 * kept as the form's selected value, "1" when checked and "0" when not, which the save request
 * sends along.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final FormFragment owner;

    public final int kind;

    public CheckChangeListener(FormFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.owner.selectedValue = isChecked ? "1" : "0";
    }
}
