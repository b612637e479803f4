package app.databinding;

// SKELETON (issue 3, being written)
public final class FragmentQrScannerBinding implements androidx.viewbinding.ViewBinding {
    @Override
    public android.view.View getRoot() {
        return null;
    }
}
