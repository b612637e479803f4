package app.menu;

import com.torlarel.app.model.Feature;

import events.EventConsumer;

/**
 * Receives the side-menu entry that was tapped. The tapped feature goes to accept, so a plain item
 * consumer can serve as the menu's listener.
 */
public interface HeaderClickCallback extends EventConsumer {

    default void onClick(Feature feature) {
        accept(feature);
    }
}
