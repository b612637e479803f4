package binding;

// SKELETON (issue 3, being written)
public final class SpecialBinding implements androidx.viewbinding.ViewBinding {
    @Override
    public android.view.View getRoot() {
        return null;
    }
}
