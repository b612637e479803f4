package app.bugreport2;

import com.instabug.bug.R;

import bugreport.AttachmentsFragment;
import bugreport.view.BarcodeViewModel;

/**
 * Bug variant of the report form: it drives itself with a view model of kind 0 and shows the bug
 * report hint, header and button descriptions. The message passed as "bug_message" prefills it.
 */
public class BugReportFragment extends AttachmentsFragment {
    @Override
    public final BarcodeViewModel createSuggestionView() {
        return new BarcodeViewModel(this, 0);
    }

    @Override
    public final int getCloseContentDescription() {
        return R.string.ibg_core_ic_close_bug_report_content_description;
    }

    @Override
    public final int getSendContentDescription() {
        return R.string.ibg_bug_report_send_content_description;
    }

    @Override
    public final String getHintText() {
        return getLocalizedString(R.string.IBGReportBugHint);
    }

    @Override
    public final String getHeaderText() {
        return getLocalizedString(R.string.instabug_str_bug_header);
    }
}
