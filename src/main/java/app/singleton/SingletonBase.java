/*
 * Keeps two lazily created Presenter instances: a shared one created under double-checked locking,
 * and a fallback created without locking. The constructor refuses to build a second non-fallback
 * instance once the shared one exists.
 */
package app.singleton;

import app.presenter.Presenter;

public final class SingletonBase extends Presenter {

    /**
     * Volatile, so a thread that sees a non-null value also sees a fully constructed object, as
     * the double-checked lock requires.
     */
    public static volatile SingletonBase instance = null;
    public static SingletonBase fallbackInstance = null;

    public SingletonBase(int mode) {
        super(11);
        // only the fallback instance (mode 1) may be created next to the shared one
        if ( mode != 1 && instance != null ) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        }
    }

    public static SingletonBase getInstance3() {

        if ( instance == null ) {
            synchronized (SingletonBase.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first check and taking the lock.
                if ( instance == null ) {
                    instance = new SingletonBase(0);
                }
            }
        }
        return instance;
    }

    public static SingletonBase getFallbackInstance() {

        if ( fallbackInstance == null ) {
            fallbackInstance = new SingletonBase(1);
        }
        return fallbackInstance;
    }

}
