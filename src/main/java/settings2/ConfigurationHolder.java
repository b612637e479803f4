/*
 * A Presenter built with code 11 that holds a mutable Configuration, which is null until set, and
 * a static instance slot.
 */
package settings2;

import android.content.res.Configuration;

import presenter.Presenter;

public final class ConfigurationHolder extends Presenter {

    public Configuration configuration = null;
    public static ConfigurationHolder instanceF;

    public ConfigurationHolder(){
        super(11);
    }
}
