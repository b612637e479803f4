package com.torlarel.app.activity;

/**
 * The main activity: holds the bottom navigation, the toolbar and the primary and secondary
 * fragment stacks.
 */
public class NavigationBaseActivity extends HiltActivityBase {
    public NavigationBaseActivity() {
        super(0);
    }
}
