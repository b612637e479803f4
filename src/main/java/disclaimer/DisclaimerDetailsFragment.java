/*
 * Displays the full text of one disclaimer entry, read from the fragment's arguments under the key
 * "disclaimer", in a single text view. Nothing is shown if the arguments, the entry or the view is
 * missing.
 */
package disclaimer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.instabug.library.R;

import app.ui2.BaseFragment;

/**
 * Class Displays the full value of each disclaimer data.
 *
 */

public class DisclaimerDetailsFragment extends BaseFragment {

    /*
     * Layout members
     */
    public TextView disclaimerText;

    @Override
    public final void onContentViewCreated(View view, Bundle savedInstanceState) {
        disclaimerText = (TextView) findViewFromRoot(R.id.instabug_disclaimer_details);

        Bundle extras = getArguments();
        if (extras != null) {
            DisclaimerEntry model = (DisclaimerEntry) extras.getSerializable("disclaimer");

            if (model != null) {
                if (disclaimerText != null) {
                    // String.valueOf turns a null text into the literal string "null" rather than
                    // leaving the view empty.
                    disclaimerText.setText(String.valueOf(model.text));
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.instabug_lyt_disclaimer_details;
    }
}
