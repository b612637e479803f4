/*
 * Handles clicks for several unrelated views with one class: the int action chosen at construction
 * picks a branch, and the four Object fields carry that branch's inputs, cast back to the types
 * each case expects. Action 0 applies a chosen player track and closes the track dialog. Action 1
 * checks three text parts and starts an email validation coroutine. Action 2 opens a
 * delete-confirmation bottom sheet for a comment, and any other value toggles a discount item and
 * reports the new state. Fields of the wrong type for the chosen action fail with
 * ClassCastException only when the view is clicked.
 */
package app.ui3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.o0_2;

import app.ui.actions.ConfirmDeleteCallback;
import navigation.ActionCallback;
import app.core.AppUtils;
import databinding.ToolbarBinding2;
import app.dialogs.DialogHelper;
import app.dialogs.DismissClickListener;
import app.dispatch4.DispatchTask;
import androidx.lifecycle.LifecycleOwnerKt;
import app.network.ServiceHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;


import com.GoodtoGo.finder.R;
import com.torlarel.app.fragment.AgeGateDialogFragment;
import com.torlarel.app.listItem.CommentItem;
import com.torlarel.app.listItem.DiscountCompactItem;
import com.torlarel.app.model.AppVersion;
import com.torlarel.app.model.CommentData;
import com.torlarel.app.model.DiscountsFeedResponse;

import java.util.Arrays;

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.common.collect.ImmutableList;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.Player;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * What owner, data, extra and extra2 hold depends on action; the casts at the top of each case
     * show the expected types.
     */
    public final Object owner;
    public final Object data;
    public final Object extra;
    public final Object extra2;
    /**
     * Values 0, 1 and 2 select their own case; every other value falls through to the default
     * discount toggle.
     */
    public final int action;

    public ActionClickListener(Object owner, Object data, Object extra, Object extra2, int action){
        this.action = action;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            case 0:{
                o0_2 trackAdapter = (o0_2) owner;
                Player player = (Player) data;
                TrackGroup rendererIndex = (TrackGroup) extra;
                TrackSelection trackSelection = (TrackSelection) extra2;

                // The override is applied only when the player reports command 29 as available;
                // otherwise the click does nothing and the dialog stays open.
                if (player.isCommandAvailable(29)) {
                    Player player1 = (Player) player;
                    TrackSelectionParameters trackSelectionParameters =
                            player1.getTrackSelectionParameters();
                    // getClass() acts only as a null check here, throwing NullPointerException if
                    // the player returned no parameters.
                    trackSelectionParameters.getClass();
                    TrackSelectionParameters.Builder builder =
                            trackSelectionParameters.buildUpon();
                    // Replaces any existing override for this track type with one that selects
                    // just trackIndex within the group.
                    builder.setOverrideForType(
                            new TrackSelectionOverride(
                                    rendererIndex, ImmutableList.of(trackSelection.trackIndex)));
                    // Re-enables the group's track type so the override takes effect even if that
                    // type had been switched off.
                    builder.setTrackTypeDisabled(trackSelection.trackGroup.getType(), false);
                    player1.setTrackSelectionParameters(builder.build());
                    // Only after the new parameters are set is the chosen label passed to the
                    // adapter and the dialog held in its HandlerHolder dismissed.
                    trackAdapter.n(trackSelection.label);
                    ((HandlerHolder) trackAdapter.f).dialog.dismiss();
                }
                break;
            }
            case 1:{
                final ToolbarBinding2 binding = (ToolbarBinding2) owner;
                AgeGateDialogFragment this$0 = (AgeGateDialogFragment) data;
                String email = (String) extra;
                AppVersion.AgeGate data = (AppVersion.AgeGate) extra2;
                int i = AgeGateDialogFragment.DEFAULT_INDEX;
                AppUtils.requireNonNullParameter(binding, "$binding");
                AppUtils.requireNonNullParameter(this$0, "this$0");
                FrameLayout progressContainer = binding.progressContainer;
                AppUtils.requireNonNullConcat(progressContainer, "binding.progressContainer");
                // 0 is View.VISIBLE: the progress overlay shows while input is checked, and each
                // failure branch below sets it back to 8 (View.GONE) before showing the error
                // dialog.
                progressContainer.setVisibility(0);
                AutoCompleteTextView partOneInput = binding.partOneInput;
                AutoCompleteTextView partThreeInput = binding.partThreeInput;
                AutoCompleteTextView partTwoInput = binding.partTwoInput;

                // Each part must still be non-empty once surrounding whitespace is trimmed
                CharSequence partOne = partOneInput.getText().toString();
                // Trims by moving index forward over leading chars <= ' ' and then length backward
                // over trailing ones; for "  ab " index stops at 2, length drops from 4 to 3, and
                // subSequence(2, 4) gives "ab". An empty text leaves length at -1, so the loop is
                // skipped and the result is empty.
                int length = partOne.length() - 1;
                boolean flag = false;
                int index = 0;
                while (index <= length) {
                    boolean match = AppUtils.compareInts(partOne.charAt(!flag ? index : length), ' ') <= 0;
                    if (!flag) {
                        if (!match) {
                            flag = true;
                        } else {
                            index++;
                        }
                    } else {
                        if (!match)
                            break;
                        length--;
                    }
                }

                CharSequence char2 = partOne.subSequence(index, length + 1);

                // Parts are checked in the order one, three, two; the first empty one ends the
                // chain with the same error dialog, and the later parts are not examined.
                if (!(char2.toString().length() == 0)) {
                    CharSequence partOne1 = partThreeInput.getText().toString();
                    int length1 = partOne1.length() - 1;
                    boolean flag1 = false;
                    int index2 = 0;
                    while (index2 <= length1) {
                        boolean match = AppUtils.compareInts(partOne1.charAt(!flag1 ? index2 : length1), ' ') <= 0;
                        if (!flag1) {
                            if (!match) {
                                flag1 = true;
                            } else {
                                index2++;
                            }
                        } else {
                            if (!match)
                                break;
                            length1--;
                        }
                    }

                    CharSequence char3 = partOne1.subSequence(index2, length1 + 1);

                    if (!(char3.toString().length() == 0)) {
                        CharSequence partOne2 = partTwoInput.getText().toString();
                        int length2 = partOne2.length() - 1;
                        boolean flag2 = false;
                        int index3 = 0;
                        while (index3 <= length2) {
                            boolean match = AppUtils.compareInts(partOne2.charAt(!flag2 ? index3 : length2), ' ') <= 0;
                            if (!flag2) {
                                if (!match) {
                                    flag2 = true;
                                } else {
                                    index3++;
                                }
                            } else {
                                if (!match)
                                    break;
                                length2--;
                            }
                        }

                        CharSequence char4 = partOne2.subSequence(index3, length2 + 1);

                        if (!(char4.toString().length() == 0)) {
                            // The joined value uses the untrimmed texts in the order one, two,
                            // three, so inputs "12", "05" and "2000" give "12-05-2000", and any
                            // surrounding spaces are kept.
                            String format = String.format("%s-%s-%s", Arrays.copyOf(new Object[]{partOneInput.getText().toString(), partTwoInput.getText().toString(), partThreeInput.getText().toString()}, 3));
                            AppUtils.requireNonNullConcat(format, "format(format, *args)");
                            // The coroutine runs in the fragment's lifecycle scope, so it is
                            // cancelled when that lifecycle is destroyed; the progress overlay is
                            // left visible and is not hidden in this method on this path.
                            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> com.torlarel.app.fragment.ValidateEmailCoroutineKt.validateEmailCoroutine(this$0, format, email, binding, data, continuation));
                        } else {
                            progressContainer.setVisibility(8);
                            DialogHelper.showMessageDialog("Sorry!", "Please enter your complete details before continuing.", this$0.requireContext(), null);
                        }
                    } else {
                        progressContainer.setVisibility(8);
                        DialogHelper.showMessageDialog("Sorry!", "Please enter your complete details before continuing.", this$0.requireContext(), null);
                    }
                } else {
                    progressContainer.setVisibility(8);
                    DialogHelper.showMessageDialog("Sorry!", "Please enter your complete details before continuing.", this$0.requireContext(), null);
                }
                break;
            }
            case 2:{
                CommentItem this$0 = (CommentItem) owner;
                CommentData location = (CommentData) data;
                DispatchTask api = (DispatchTask) extra;
                ServiceHolder localCommentItem = (ServiceHolder) extra2;
                int icon = CommentItem.DEFAULT_VALUE;
                Resources resources = this$0.getResources();
                String header = resources.getString(R.string.comment_confirm_delete_header);
                String body = resources.getString(R.string.comment_confirm_delete_body);
                Context context = this$0.getContext();
                // The callback receives the comment item, its data and both services, and is
                // reached only through the delete button below.
                ConfirmDeleteCallback callback = new ConfirmDeleteCallback(this$0, location, api, localCommentItem);
                // Reuses the login bottom-sheet layout, inflated with no parent, and retitles its
                // text views and buttons for deletion.
                View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_login, null);
                BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
                dialog.setContentView(view);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.RT_MAIN_BACKGROUND_95)));
                // The dialog is shown before its texts are set; this works because the texts are
                // written into the same inflated view the dialog already holds.
                dialog.show();

                TextView headerView = (TextView) view.findViewById(com.instabug.all.R.id.textView11);
                TextView bodyView = (TextView) view.findViewById(com.instabug.all.R.id.textView12);
                headerView.setText(header);
                bodyView.setText(body);

                Button deleteButton = (Button) view.findViewById(R.id.login);
                deleteButton.setText("Delete Comment");
                Button dismissButton = (Button) view.findViewById(R.id.dismiss);
                dismissButton.setText("Keep");

                // Delete goes through DismissClickListener mode 0 with the callback, while Keep
                // uses a different DismissClickListener class with mode 1 and no callback.
                deleteButton.setOnClickListener(new DismissClickListener(dialog, callback, 0));
                dismissButton.setOnClickListener(new com.torlarel.app.fragment.DismissClickListener(dialog, 1));
                break;
            }
            default:{
                DiscountCompactItem DEFAULT__VALUE = (DiscountCompactItem) owner;
                DiscountCompactItem resources = (DiscountCompactItem) data;
                DiscountsFeedResponse.FeedItem uri = (DiscountsFeedResponse.FeedItem) extra;
                ActionCallback callback = (ActionCallback) extra2;
                int fetch = DiscountCompactItem.DEFAULT_VALUE;
                // getClass() only forces a null check on the owner item.
                DEFAULT__VALUE.getClass();
                // Item clicks, the toggle's enabled state and its visibility are all turned off
                // while the change is pending; 4 is View.INVISIBLE, which keeps the toggle's space
                // in the layout, and 0 shows the wait container in its place.
                resources.setClickable(false);
                DEFAULT__VALUE.toggleButton.setEnabled(false);
                DEFAULT__VALUE.toggleButton.setVisibility(4);
                DEFAULT__VALUE.waitContainer.setVisibility(0);
                // updateToggle receives the checked state read before the call, and the state is
                // read again afterwards, so the callback gets whatever the toggle holds once
                // updateToggle returns.
                boolean z = DEFAULT__VALUE.toggleButton.isChecked();
                DEFAULT__VALUE.updateToggle(uri, z);
                boolean isChecked = DEFAULT__VALUE.toggleButton.isChecked();
                // Clickability and the toggle are not restored in this method.
                callback.onToggle(uri, isChecked);
            }
        }
    }
}
