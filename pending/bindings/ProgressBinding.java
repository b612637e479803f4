package bindings;

// SKELETON (issue 3, being written)
public final class ProgressBinding implements androidx.viewbinding.ViewBinding {
    @Override
    public android.view.View getRoot() {
        return null;
    }
}
