package binding;

// SKELETON (issue 3, being written)
public final class PriceOneBinding implements androidx.viewbinding.ViewBinding {
    @Override
    public android.view.View getRoot() {
        return null;
    }
}
