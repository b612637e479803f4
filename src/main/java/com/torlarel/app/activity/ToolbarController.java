package com.torlarel.app.activity;

import com.torlarel.app.customView.RTToolbar;

/**
 * Toolbar state that outlives a single screen. While the loyalty login is forced, the toolbar
 * offers quit instead of back, so the login cannot be left by going back.
 */
public final class ToolbarController {
    public final RTToolbar toolbar;
    public boolean loginForced;

    public ToolbarController(RTToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final void setLoginForced(boolean forced) {
        this.loginForced = forced;
        toolbar.setBackAndQuitVisibility(forced);
    }
}
