/*
 * A Presenter subclass with a shared instance that is created lazily; getInstance is synchronized,
 * so two threads that call it first at the same time still end up with a single object.
 */
package settings2;

import presenter.Presenter;

import source.DataSource;

public final class SettingsHolderA extends Presenter {
    public static SettingsHolderA instanceA;
    public static SettingsHolderA instanceAAlt;

    public static synchronized SettingsHolderA getInstance() {
        if (instanceA == null) {
            instanceA = new SettingsHolderA();
        }
        return instanceA;
    }

    public SettingsHolderA(){
        super(11);
    }

    /**
     * Hands the DataSource straight to the Presenter constructor.
     */
    public SettingsHolderA(DataSource source) {
        super(source);
    }
}
