package app.discount.ui;

import com.torlarel.app.dialog.Content;

import java.util.HashMap;

/**
 * The name the dialog and feed code give to {@link ContentAdapter}: a dialog content's options as
 * radio or toggle rows, their state recorded in the map it is given (option id to "true"/"false").
 * Its selectedPosition is ContentAdapter's, shared by every adapter.
 */
public final class OptionsAdapter2 extends ContentAdapter {

    public OptionsAdapter2(Content content, HashMap dataMap) {
        super(content, dataMap);
    }
}
