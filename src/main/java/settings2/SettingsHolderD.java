/*
 * Supplies two distinct Presenter instances through a primary and an alternate accessor, and each
 * creates its object the first time it finds its static field null.
 */
package settings2;

import presenter.Presenter;

public final class SettingsHolderD extends Presenter {

    public static SettingsHolderD instanceD;
    public static SettingsHolderD instanceDAlt;

    public static synchronized SettingsHolderD getInstance() {
        if (instanceD == null) {
            instanceD = new SettingsHolderD();
        }
        return instanceD;
    }

    public static SettingsHolderD getAltInstance() {
        if (instanceDAlt == null) {
            instanceDAlt = new SettingsHolderD();
        }
        return instanceDAlt;
    }


    public SettingsHolderD(){
        super(11);
    }
}
