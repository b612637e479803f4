package binding;

// SKELETON (issue 3, being written)
public final class MessageLinkBinding implements androidx.viewbinding.ViewBinding {
    @Override
    public android.view.View getRoot() {
        return null;
    }
}
