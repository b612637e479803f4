package bugreport.view;

import bugreport.AttachmentsFragment;
import bugreport.ReportPresenter;

/**
 * Presenter that a report form creates for itself (createSuggestionView). kind tells which form
 * it drives; the suggest-an-improvement form passes 2.
 */
public class BarcodeViewModel extends ReportPresenter {

    public final int kind;

    public BarcodeViewModel(AttachmentsFragment form, int kind) {
        super(form);
        this.kind = kind;
    }
}
