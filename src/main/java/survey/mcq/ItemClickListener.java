package survey.mcq;

import android.view.View;

import app.core.AccessibilityHelper;
import app.listing.InfoItemViewHolder;
import app.listing.RewardAdapter;

import com.instabug.survey.R;

/**
 * One listener class serves two adapters. Mode 0 handles an MCQ answer, and any other mode takes
 * the reward-item branch.
 */
public final class ItemClickListener implements View.OnClickListener {
	public final Object owner;
	public final Object value;
	public final int position;
	public final int mode;

	// click listener for selecting an MCQ answer.
	//
	public ItemClickListener(McqAdapter owner, int position, String answer) {
		this.mode = 0;
        this.owner = owner;
		this.position = position;
		this.value = answer;
	}

	public ItemClickListener(RewardAdapter owner, InfoItemViewHolder holder, int position) {
		this.mode = 1;
        this.owner = owner;
		this.value = holder;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		switch (mode) {
			case 0: {
				McqAdapter adapter = (McqAdapter) owner;
				String answer = (String) value;

				// mark the clicked item as selected.
				//
				adapter.selectedPosition = position;
				// Redraws all rows so the previous selection loses its highlight and every row
				// gets a fresh delegate.
				adapter.notifyDataSetChanged();

				// announce the user's selection for accessibility.
				//
				String selectedText = answer + " " + view.getResources().getString(R.string.ib_selected);
				AccessibilityHelper.announceMessage(selectedText);

				// notify the listener about a new answer being selected.
				//
				OnAnswerSelectedListener listener = adapter.listener;
				// The listener is never null here, because bindItemView attaches this click
				// handler only when it exists.
				listener.onAnswerSelected(answer);
				break;
			}

			default: {
				RewardAdapter adapter = (RewardAdapter) owner;
				InfoItemViewHolder holder = (InfoItemViewHolder) value;
				int position = this.position;

				View itemView = holder.itemView;

				// get the clicked item and pass it to the listener.
				//
				Object item = adapter.itemAt(position);
				adapter.clickListener().onHeaderClick(String.valueOf(position), "", false);
				break;
			}
		}
	}
}
