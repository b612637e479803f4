package bindings;

// SKELETON (issue 3, being written)
public final class ToolbarBinding implements androidx.viewbinding.ViewBinding {
    @Override
    public android.view.View getRoot() {
        return null;
    }
}
