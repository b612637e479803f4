package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torlarel.app.model.DiscountsFeedResponse;

/**
 * Activity-wide state of the offer screens: offerData gets every feed item whose "added" state
 * (discountData.settings.interactive_set) was changed, so an open offer screen can follow it.
 */
public final class OfferViewModel extends ViewModel {
    public final MutableLiveData<DiscountsFeedResponse.FeedItem> offerData = new MutableLiveData<>();
}
