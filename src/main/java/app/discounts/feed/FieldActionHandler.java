/*
 * Wraps a form field and its DiscountsItemViewHolder as a no-argument Kotlin function that returns
 * Unit. The constructor's argument order sets the kind: (field, holder) gives 0 and (holder,
 * field) gives 1. Kind 0 sends the field's action route to the owner's actionHandler when the
 * action is "submit", and otherwise sends its content. Kind 1 always sends the content. Nothing
 * happens when the owner has no actionHandler.
 */
package app.discounts.feed;

import app.core.AppUtils;
import navigation.ActionCallback;

import com.torlarel.app.dialog.Field;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FieldActionHandler extends Lambda implements Function0 {
	public final int kind;
	public final Field field;
	public final DiscountsItemViewHolder owner;

	public FieldActionHandler(Field field, DiscountsItemViewHolder discountsItemViewHolder) {
		// Passes 0 to Lambda, the function's arity, which matches Function0.
		super(0);
		kind = 0;
		this.field = field;
		this.owner = discountsItemViewHolder;
	}

	public FieldActionHandler(DiscountsItemViewHolder discountsItemViewHolder, Field field) {
		super(0);
		kind = 1;
		this.owner = discountsItemViewHolder;
		this.field = field;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 0:
				runAction();
				return unit;
			default:
				runAction();
				return unit;
		}
	}

	public final void runAction() {
		switch (kind) {
			case 0:
				// The match is exact and null-tolerant, so a null action or a different case falls
				// through to content selection.
				if (AppUtils.equalsNullable(this.field.getAction(), "submit")) {
					ActionCallback actionCallback = this.owner.actionHandler;
					if (actionCallback != null) {
						actionCallback.onActionRoute(this.field.getActionRoute());
					}
				} else {
					ActionCallback actionCallback2 = this.owner.actionHandler;
					if (actionCallback2 != null) {
						actionCallback2.onContentSelected(this.field.getContent());
					}
				}
				return;
			default:
				ActionCallback actionCallback3 = this.owner.actionHandler;
				if (actionCallback3 != null) {
					actionCallback3.onContentSelected(this.field.getContent());
				}
				return;
		}
	}
}
