package delegate;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * One panel of a window (the options menu, for example): its feature id, its menu and whether it
 * is open.
 */
public final class PanelState {
    public final int featureId;
    public MenuBuilder menu;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
