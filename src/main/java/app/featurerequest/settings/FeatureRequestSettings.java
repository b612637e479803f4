package app.featurerequest.settings;

/**
 * The feature-request form's settings, shared by the form's screens: whether the e-mail field must
 * be filled in (it must, unless the host app turns that off). Callers create the instance lazily
 * under the class lock.
 */
public final class FeatureRequestSettings {

    public static FeatureRequestSettings instance;

    public boolean emailRequired = true;
}
