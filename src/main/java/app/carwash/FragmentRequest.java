/*
 * Stores a request code and a fragment as a LoginSheetListener, and adds no behaviour of its own.
 */
package app.carwash;

public final class FragmentRequest implements com.torlarel.app.fragment.LoginSheetListener {
    public final int requestCode;
    public final androidx.fragment.app.Fragment fragment;
    public FragmentRequest(int i, androidx.fragment.app.Fragment a0_2Var) {
        this.requestCode = i;
        this.fragment = a0_2Var;
    }
}
