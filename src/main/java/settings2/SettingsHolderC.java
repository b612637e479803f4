/*
 * A Presenter subclass that keeps two separate instances, each built lazily. getInstance and
 * getAltInstance each create their own object on their first call, so callers of one never receive
 * the other's instance.
 */
package settings2;

import presenter.Presenter;

public final class SettingsHolderC extends Presenter {

    public static SettingsHolderC instanceC;
    public static SettingsHolderC instanceCAlt;

    public static synchronized SettingsHolderC getInstance() {
        if (instanceC == null) {
            instanceC = new SettingsHolderC();
        }
        return instanceC;
    }

    public static SettingsHolderC getAltInstance() {
        if (instanceCAlt == null) {
            instanceCAlt = new SettingsHolderC();
        }
        return instanceCAlt;
    }


    public SettingsHolderC(){
        super(11);
    }
}
