/*
 * Supplies the attachments-based screen for suggesting an improvement. It gives the base fragment
 * a view model and the string resources for its close and send descriptions, hint and header.
 */
package suggestion.ui;

import com.instabug.bug.R;

import bugreport.AttachmentsFragment;

import bugreport.view.BarcodeViewModel;

public class SuggestImprovementScreen extends AttachmentsFragment {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final BarcodeViewModel createSuggestionView() {
        return new BarcodeViewModel(this, 2);
    }

    @Override
    public final int getCloseContentDescription() {
        return R.string.ibg_core_ic_close_suggest_improvement_content_description;
    }

    @Override
    public final int getSendContentDescription() {
        return R.string.ibg_suggestion_send_content_description;
    }

    @Override
    public final String getHintText() {
        // The hint and header return localized text. The two content-description getters return
        // raw resource ids for the caller to resolve.
        return getLocalizedString(R.string.IBGSuggestImprovementHint);
    }

    @Override
    public final String getHeaderText() {
        return getLocalizedString(R.string.instabug_str_feedback_header);
    }
}
