/*
 * A Presenter built with code 11 that exposes a static instanceE slot.
 */
package settings2;

import presenter.Presenter;

public final class SettingsHolderE extends Presenter {

    public static SettingsHolderE instanceE;

    public SettingsHolderE(){
        super(11);
    }
}
