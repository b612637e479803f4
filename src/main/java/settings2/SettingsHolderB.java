/*
 * A Presenter subclass with two separate instances, a primary and an alternate, each built lazily
 * on its first request, plus a constructor that wraps a bug-report object.
 */
package settings2;

import app.bugreport.BugReporter;
import app.bugreport.BugReporterConfig;

import app.core.BugReportStore;

import presenter.Presenter;

public final class SettingsHolderB extends Presenter {

    public static SettingsHolderB instanceB;
    public static SettingsHolderB instanceBAlt;

    public static synchronized SettingsHolderB getInstance() {
        if (instanceB == null) {
            instanceB = new SettingsHolderB();
        }
        return instanceB;
    }

    public static SettingsHolderB getAltInstance() {
        if (instanceBAlt == null) {
            instanceBAlt = new SettingsHolderB();
        }
        return instanceBAlt;
    }


    public SettingsHolderB(){
        super(11);
    }

    /**
     * For example, i = 1 passes a new BugReportStore, while i = 0 or i = 2 passes a BugReporter
     * built with a null config; either is paired with code 6.
     */
    public SettingsHolderB(int i) {
        // Any variant other than 1 uses the reporter, variant 1 the store
        super(i != 1 ? (Object) new BugReporter((BugReporterConfig) null) : new BugReportStore(), 6);
    }
}
