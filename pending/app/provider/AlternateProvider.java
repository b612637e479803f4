package app.provider;

import app.callbacks.ValueSource;
import app.lambdas.AbstractLambda;
import app.services.AlternateService;

public final class AlternateProvider extends AbstractLambda implements ValueSource {

    public static final AlternateProvider INSTANCE = new AlternateProvider();

    public AlternateProvider() {
        super(0);
    }

    @Override
    public final Object get() {
        return new AlternateService();
    }
}
