package app.tabs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.instabug.featuresrequest.R;

import app.dispatch.DelegatingCallback;
import app.ui2.BaseFragment;

/**
 * The tab of the feature-request screen from which the user starts a new request: its button
 * opens the new-feature form over the screen (DelegatingCallback kind 21). Its presenter holds it
 * weakly as the tab callbacks.
 */
public class FeaturesTabFragment extends BaseFragment implements TabCallbacks {
    public static final int FRAGMENT_TYPE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new WeakListenerHolder(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ib_fr_features_tab_fragment;
    }

    @Override
    public void onContentViewCreated(View view, @Nullable Bundle savedInstanceState) {
        View addButton = view.findViewById(R.id.ib_fr_add_feature_button);
        addButton.setOnClickListener(v -> new DelegatingCallback(this, 21).onDismiss());
    }
}
