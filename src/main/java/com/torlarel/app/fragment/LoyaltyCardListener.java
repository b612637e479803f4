/*
 * Declares four callbacks: cancel, loaded card config, selected position and a button result.
 */
package com.torlarel.app.fragment;

import app.dialogs.ButtonLevel;

import com.torlarel.app.model.LoyaltyUserCard;

public interface LoyaltyCardListener {
    void onCancel();

    void onConfigLoaded(LoyaltyUserCard.Config config);

    void onPositionSelected(int i);

    void onResult(ButtonLevel buttonLevel);
}
