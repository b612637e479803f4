package app.binding;

// SKELETON (issue 3, being written)
public final class GameBinding implements androidx.viewbinding.ViewBinding {
    @Override
    public android.view.View getRoot() {
        return null;
    }
}
