package inputs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.ui3.DispatchClickListener;

/**
 * A text field with a clear button: the button shows only while the field has focus and holds
 * text, and tapping it empties the field (DispatchClickListener kind 3).
 */
public class ClearableInput {
    public EditText editText;
    public final View clearButton;

    public ClearableInput(EditText editText, View clearButton) {
        this.editText = editText;
        this.clearButton = clearButton;
        clearButton.setOnClickListener(new DispatchClickListener(this, 3));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshState();
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> refreshState());
        refreshState();
    }

    /** Shows the clear button when the focused field holds text, else hides it. */
    public void refreshState() {
        EditText field = this.editText;
        boolean show = field != null && field.hasFocus() && field.getText() != null && field.getText().length() > 0;
        clearButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
