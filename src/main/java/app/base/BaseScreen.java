package app.base;

import app.ui2.ChatItem;

/**
 * Screen contract driven by a {@link ScreenPresenter}.
 */
public interface BaseScreen extends ChatItem {
}
