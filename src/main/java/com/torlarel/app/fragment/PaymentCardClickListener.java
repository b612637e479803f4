/*
 * Handles the ManageCardFragment buttons by variant. 0 and 1 clear the errors on the username and
 * password fields, and 2 adds a loyalty card with its PIN after checking the card number. 3
 * removes the selected card unless one or no card remains or none is selected, and any other
 * variant resets the loyalty account. Backend results go to PaymentCardCallback (0 for add, 1 for
 * remove) or to CardsLoadCallback, which also receive the loading dialog where one is shown.
 */
package com.torlarel.app.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.Card;

import app.dialogs.DialogHelper;
import app.network.BackendApi;
import app.api.ServiceFactory;
import app.ui3.ChoiceListAdapter;
import app.ui3.DispatchClickListener;

import java.util.List;

public final class PaymentCardClickListener implements View.OnClickListener {
    public final int variant;
    public final ManageCardFragment fragment;

    public PaymentCardClickListener(ManageCardFragment manageCardFragment, int variant) {
        this.variant = variant;
        this.fragment = manageCardFragment;
    }

    @Override
    public final void onClick(View view) {
        ManageCardFragment manageCardFragment = this.fragment;
        switch (this.variant) {
            case 0:
                manageCardFragment.usernameContainer.setError(null);
                return;
            case 1:
                manageCardFragment.passwordContainer.setError(null);
                return;
            case 2:
                // Only the card number is checked for emptiness. An empty PIN is still sent.
                if (manageCardFragment.cardNumberInput.getText().toString().isEmpty()) {
                    manageCardFragment.usernameContainer.setError("Field cannot be empty");
                } else {
                    Dialog dialogShowLoadingDialog = DialogHelper.showLoadingDialog(manageCardFragment.getActivity());
                    // Throws NullPointerException if viewModel is null, before the loading request
                    // is sent.
                    manageCardFragment.viewModel.getClass();
                    ServiceFactory.getBackendApi().addLoyaltyCard(manageCardFragment.cardNumberInput.getText().toString(), manageCardFragment.pinInput.getText().toString()).enqueue(new PaymentCardCallback(manageCardFragment, dialogShowLoadingDialog, 0));
                }
                return;
            case 3:
                // With one card or none, removal is refused and a dialog shows the removal warning
                // instead.
                if (manageCardFragment.cards.size() <= 1) {
                    View viewInflate = LayoutInflater.from(manageCardFragment.getActivity()).inflate(R.layout.dialog_done, null);
                    AlertDialog alertDialogCreate = new AlertDialog.Builder(manageCardFragment.getActivity()).setView(viewInflate).create();
                    // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                    // background shows around the content.
                    alertDialogCreate.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    alertDialogCreate.show();
                    ((TextView) viewInflate.findViewById(com.instabug.all.R.id.message)).setText(manageCardFragment.getString(R.string.paytronix_remove_warning));
                    Button button = (Button) viewInflate.findViewById(R.id.done1);
                    button.setText(manageCardFragment.getString(R.string.change_email_button_ok));
                    // The OK button closes this alert through variant 23 of DispatchClickListener.
                    button.setOnClickListener(new DispatchClickListener(alertDialogCreate, 23));
                } else {
                    ChoiceListAdapter choiceListAdapter = manageCardFragment.cardsAdapter;
                    int i = choiceListAdapter.selectedPosition;
                    // selectedPosition -1 means nothing is selected and maps to id -1. A card
                    // whose own id is -1 is treated the same way. Example: selectedPosition 2
                    // reads items.get(2).getId().
                    if ((i == -1 ? Long.valueOf(-1L) : ((Card) ((List) choiceListAdapter.items).get(i)).getId()).longValue() == -1L) {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(manageCardFragment.getActivity(), "Please select a card to disable!", 0).show();
                    } else {
                        Dialog dialogShowLoadingDialog2 = DialogHelper.showLoadingDialog(manageCardFragment.getActivity());
                        manageCardFragment.viewModel.getClass();
                        BackendApi backendApi = ServiceFactory.getBackendApi();
                        ChoiceListAdapter choiceListAdapter2 = manageCardFragment.cardsAdapter;
                        int i2 = choiceListAdapter2.selectedPosition;
                        // The selected card's id is recomputed the same way as above and sent as
                        // decimal text, for example 42 becomes "42".
                        backendApi.removeLoyaltyCard(String.valueOf(i2 == -1 ? Long.valueOf(-1L) : ((Card) ((List) choiceListAdapter2.items).get(i2)).getId())).enqueue(new PaymentCardCallback(manageCardFragment, dialogShowLoadingDialog2, 1));
                    }
                }
                return;
            default:
                manageCardFragment.viewModel.getClass();
                // Throws NullPointerException on a null viewModel. The reset result reaches
                // CardsLoadCallback variant 0.
                ServiceFactory.getBackendApi().resetLoyaltyAccount("").enqueue(new CardsLoadCallback(manageCardFragment, 0));
                return;
        }
    }
}
