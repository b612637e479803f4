package app.ui2;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import mvp.Presenter;

/**
 * Abstract Activity class provides unified way of setting up views and using presenters, like
 * {@link BaseFragment} does for fragments.
 */
public abstract class BaseActivity extends AppCompatActivity implements ChatItem {

    /** The presenter that drives this screen; subclasses create it in onCreate. */
    public Presenter presenter;

    /**
     * @return the layout this activity shows
     */
    @LayoutRes
    public abstract int getLayout();

    /**
     * Looks up and sets up the views of the layout; runs right after the layout is set.
     */
    public abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        initViews();
    }
}
