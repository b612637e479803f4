package app.discount.ui;

import com.torlarel.app.model.DiscountsFeedResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

/**
 * Observer of the feed items: hands the list to the app bar and the adapter (FeedAppBarUpdater),
 * then opens the preview that arrived with the feed, if one is waiting in previewState (the retry
 * callback stores it there). A preview is opened once and then dropped.
 */
public final class FeedLoadedHandler extends Lambda implements Function1 {
    public final DiscountListFragment fragment;
    public final Ref.ObjectRef previewState;

    public FeedLoadedHandler(DiscountListFragment fragment, Ref.ObjectRef previewState) {
        super(1);
        this.fragment = fragment;
        this.previewState = previewState;
    }

    @Override
    public final Object invoke(Object items) {
        new FeedAppBarUpdater(this.fragment).invoke((List<DiscountsFeedResponse.FeedItem>) items);
        Object preview = this.previewState.element;
        if (preview instanceof DiscountsFeedResponse.Preview) {
            this.previewState.element = null;
            new PreviewSelectionHandler(this.fragment).invoke(preview);
        }
        return Unit.INSTANCE;
    }
}
