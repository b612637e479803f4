package support;

import androidx.lifecycle.ViewModel;

/**
 * View model of the support screens. A modal keeps a reference to it (ModalFragment.supportVM);
 * it holds no state of its own yet.
 */
public final class SupportViewModel extends ViewModel {
}
