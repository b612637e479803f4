package androidx.lifecycle;

/**
 * A value holder that observers can follow (MutableLiveData), made empty.
 */
public class f0_2 extends MutableLiveData {
    public f0_2() {
        super();
    }
}
