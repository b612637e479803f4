/*
 * Keeps the owner's formValues map in step with a field's text as the user types. Only
 * onTextChanged acts. Kinds 0 and default store the raw text under the field's name. Kind 1 treats
 * the text as an option label: it looks up the matching input option, stores that option's value,
 * and also calls saveFieldState when the content's saveState is TRUE. Fields without a name are
 * never stored.
 */
package app.discounts.feed;

import android.text.Editable;
import android.text.TextWatcher;

import app.core.AppUtils;

import com.torlarel.app.dialog.Content;
import com.torlarel.app.dialog.Field;
import com.torlarel.app.dialog.InputOption;

import java.util.List;

public final class FieldTextWatcher implements TextWatcher {
	public final int kind;
	public final Field field;
	public final DiscountsItemViewHolder owner;

	public FieldTextWatcher(int kind, Field field, DiscountsItemViewHolder discountsItemViewHolder) {
		this.kind = kind;
		this.field = field;
		this.owner = discountsItemViewHolder;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
		int kind = this.kind;
		DiscountsItemViewHolder owner = this.owner;
		Field field = this.field;
		switch (kind) {
			case 0:
				if (field.getName() != null) {
					// Each keystroke overwrites the previous entry for this name, so the map
					// always holds the latest text.
					owner.getFormValues().put(field.getName(), String.valueOf(charSequence));
				}
				return;
			case 1:
				if (field.getName() != null) {
					Content content = field.getContent();
					List<InputOption> inputOptions;
					InputOption option = null;
					// Finds the option whose label matches the entered text
					if (content != null && (inputOptions = content.getInputOptions()) != null) {
						for (InputOption candidate : inputOptions) {
							// The first option whose label equals the whole text wins, so later
							// options with the same label are never chosen.
							if (AppUtils.equalsNullable(candidate.getLabel(), String.valueOf(charSequence))) {
								option = candidate;
								break;
							}
						}
					}
					// When no label matches, option is null and String.valueOf of null is stored
					// rather than the typed text.
					owner.getFormValues().put(field.getName(), String.valueOf(option != null ? option.getValue() : null));
					Content savedContent = field.getContent();
					// The state is saved only when saveState is exactly Boolean.TRUE. Null content
					// or a null flag skips it.
					if (savedContent != null ? AppUtils.equalsNullable(savedContent.getSaveState(), Boolean.TRUE) : false) {
						owner.saveFieldState(field.getContent(), String.valueOf(option != null ? option.getValue() : null));
					}
				}
				return;
			default:
				if (field.getName() != null) {
					owner.getFormValues().put(field.getName(), String.valueOf(charSequence));
				}
				return;
		}
	}
}
