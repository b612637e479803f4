/*
 * Forwards a field's content to the owning holder's actionHandler via onContentSelected when the
 * view is clicked. All three kind branches run the same steps, so in this code the kind does not
 * change the outcome. Owner and field pass through AppUtils.requireNonNullParameter first, and the
 * click does nothing when actionHandler is null.
 */
package app.discounts.feed;

import android.view.View;

import app.core.AppUtils;
import navigation.ActionCallback;

import com.torlarel.app.dialog.Field;

public final class FieldClickListener implements View.OnClickListener {
	public final int kind;
	public final DiscountsItemViewHolder owner;
	public final Field field;

	/**
	 * Parameters arrive as kind, field, holder, but the fields are stored as owner first. Callers
	 * must keep this order.
	 */
	public FieldClickListener(int kind, Field field, DiscountsItemViewHolder discountsItemViewHolder) {
		this.kind = kind;
		this.owner = discountsItemViewHolder;
		this.field = field;
	}

	@Override
	public final void onClick(View view) {
		int i = this.kind;
		Field field = this.field;
		DiscountsItemViewHolder discountsItemViewHolder = this.owner;
		switch (i) {
			case 0:
				// The labels "this$0" and "$field" are only names passed to the check for the
				// owner and the field.
				AppUtils.requireNonNullParameter(discountsItemViewHolder, "this$0");
				AppUtils.requireNonNullParameter(field, "$field");
				ActionCallback actionCallback = discountsItemViewHolder.actionHandler;
				if (actionCallback != null) {
					actionCallback.onContentSelected(field.getContent());
					return;
				}
				return;
			case 1:
				AppUtils.requireNonNullParameter(discountsItemViewHolder, "this$0");
				AppUtils.requireNonNullParameter(field, "$field");
				ActionCallback actionCallback2 = discountsItemViewHolder.actionHandler;
				if (actionCallback2 != null) {
					actionCallback2.onContentSelected(field.getContent());
					return;
				}
				return;
			default:
				AppUtils.requireNonNullParameter(discountsItemViewHolder, "this$0");
				AppUtils.requireNonNullParameter(field, "$field");
				ActionCallback actionCallback3 = discountsItemViewHolder.actionHandler;
				if (actionCallback3 != null) {
					actionCallback3.onContentSelected(field.getContent());
					return;
				}
				return;
		}
	}
}
