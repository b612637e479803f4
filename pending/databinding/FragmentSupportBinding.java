package databinding;

// SKELETON (issue 3, being written)
public final class FragmentSupportBinding implements androidx.viewbinding.ViewBinding {
    @Override
    public android.view.View getRoot() {
        return null;
    }
}
