/*
 * Glide target that sets a loaded drawable as the icon of one fixed navigation menu item. The
 * index given at construction picks the item: 0 to 8 map to nine ScreenId entries and any other
 * value to SUPPORT. onResourceReady passes each loaded drawable to setMenuIcon, whatever the
 * index.
 */
package com.torlarel.app.activity;

import android.graphics.drawable.Drawable;
import android.view.Menu;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.dialogs.ScreenId;

public final class MenuIconTarget extends CustomTarget {

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Object item, Transition transition) {
        switch (menuItemId) {
            case 0:
                setMenuIcon((Drawable) item);
                return;
            case 1:
                setMenuIcon((Drawable) item);
                return;
            case 2:
                setMenuIcon((Drawable) item);
                return;
            case 3:
                setMenuIcon((Drawable) item);
                return;
            case 4:
                setMenuIcon((Drawable) item);
                return;
            case 5:
                setMenuIcon((Drawable) item);
                return;
            case 6:
                setMenuIcon((Drawable) item);
                return;
            case 7:
                setMenuIcon((Drawable) item);
                return;
            case 8:
                setMenuIcon((Drawable) item);
                return;
            default:
                setMenuIcon((Drawable) item);
                return;
        }
    }

    /**
     * Example: index 4 finds the item with the LOYALTY_TIERS id, and index 12 falls to the
     * default, the SUPPORT item. The item must already be in the menu under that id.
     */
    public final void setMenuIcon(Drawable drawable) {
        int index = menuItemId;
        Menu menu = this.menu;
        switch (index) {
            case 0:
                menu.findItem(ScreenId.CAR_WASH.getId()).setIcon(drawable);
                return;
            case 1:
                menu.findItem(ScreenId.GAME.getId()).setIcon(drawable);
                return;
            case 2:
                menu.findItem(ScreenId.LOYALTY_MANAGE.getId()).setIcon(drawable);
                return;
            case 3:
                menu.findItem(ScreenId.LOYALTY_REDEEM.getId()).setIcon(drawable);
                return;
            case 4:
                menu.findItem(ScreenId.LOYALTY_TIERS.getId()).setIcon(drawable);
                return;
            case 5:
                menu.findItem(ScreenId.MENU.getId()).setIcon(drawable);
                return;
            case 6:
                menu.findItem(ScreenId.STORE_DIRECTORY.getId()).setIcon(drawable);
                return;
            case 7:
                menu.findItem(ScreenId.SHARE.getId()).setIcon(drawable);
                return;
            case 8:
                menu.findItem(ScreenId.POINT_REWARD.getId()).setIcon(drawable);
                return;
            default:
                menu.findItem(ScreenId.SUPPORT.getId()).setIcon(drawable);
        }
    }

    /**
     * The index is read only when a drawable arrives, so the menu must still hold the matching
     * item at that time.
     */
    public MenuIconTarget(Menu menu, int index) {
        this.menuItemId = index;
        this.menu = menu;
    }

    /**
     * Not a menu item id: it is an index that setMenuIcon maps to a ScreenId, with 0 to 8 each
     * naming one entry and any other value meaning SUPPORT.
     */
    public final int menuItemId;
    public final Menu menu;
}
