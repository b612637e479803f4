/*
 * Routes a click to one of eleven behaviours, chosen by the kind given at construction. The same
 * three untyped objects are cast to different types in each branch, so the creator must pass
 * exactly the types that branch expects, or a ClassCastException follows at click time. The
 * branches favourite a store, forward receipt and feed-button clicks, record form option states,
 * show a store dialog for a selected list entry, redeem a discount, start a loyalty login, switch
 * the default store on a map, and apply store filters. Any kind outside 0–9 falls to the filter
 * branch.
 */
package app.listing;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.EditText;
import android.app.Dialog;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import navigation.ActionCallback;
import app.core.AppUtils;
import app.databinding.ContentBinding;
import app.databinding.GameBinding;
import databinding.OptionItemBinding;
import app.databinding.ProgressBinding;
import app.databinding.SwitchItemBinding;
import app.databinding.ToolbarBinding2;
import app.dialogs.DialogHelper;
import app.discounts.feed.ButtonItemViewHolder;
import app.discounts.feed.DiscountsItemViewHolder;
import app.carwash.ReceiptItemHandler;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import app.loyalty2.LoyaltyLoginFragment;
import app.loyalty2.PerformLoginCoroutine;
import app.location.LocationTracker;
import com.google.android.gms.maps.model.Marker;
import common.ScreenshotUtilsKt;
import app.api.ServiceFactory;
import app.store.DefaultStoreToggler;
import app.store.FilterFragment;
import app.store.StoreMapFragment;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.torlarel.app.dialog.Content;
import com.torlarel.app.dialog.Field;
import com.torlarel.app.dialog.ListItem;
import com.torlarel.app.fragment.ModalFragment;
import com.torlarel.app.fragment.StoreDirectoryFragment;
import com.torlarel.app.listItem.DiscountItem2;
import com.torlarel.app.login.v3.RecoveryEmailFragment;
import com.torlarel.app.model.AppVersion;
import com.torlarel.app.model.ButtonData;
import com.torlarel.app.model.DiscountsFeedResponse;
import com.torlarel.app.model.LoyaltyConfig;
import com.torlarel.app.model.ReceiptData;
import com.torlarel.app.model.StoreData;
import com.torlarel.app.model.StoreDirectory;
import com.torlarel.app.store.StoreDataViewModel;
import com.torlarel.app.store.models.AllFilters;
import com.torlarel.app.store.models.AppliedFiltersData;
import com.torlarel.app.store.models.Location;
import com.torlarel.app.store.models.Place;
import com.torlarel.app.store.models.Store;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 9 each have their own case, and every other value
     * runs the filter branch.
     */
    public final int kind;
    /**
     * owner, receiver and data carry no type of their own; each branch casts them, so their real
     * types are fixed by the kind.
     */
    public final Object owner;
    public final Object data;
    public final Object receiver;

    /**
     * Arguments arrive as owner, receiver, data, kind, which differs from the field order.
     */
    public DispatchingClickListener(Object owner, Object receiver, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.receiver = receiver;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied to locals once, and each case then reinterprets the same three
        // objects.
        Object owner = this.owner;
        Object data = this.data;
        Object receiver = this.receiver;

        switch (this.kind){
            case 0:{
                StoreViewHolder holder = (StoreViewHolder) owner;
                FeedImageCallback storeDetailCallback = (FeedImageCallback) receiver;
                StoreDirectory store = (StoreDirectory) data;
                holder.getBindingAdapterPosition();
                // A ToggleButton flips its checked state before it calls click listeners, so this
                // reads the state the user just chose.
                boolean isFavourite = holder.likeButton.isChecked();
                StoreDirectoryFragment fragment = (StoreDirectoryFragment) storeDetailCallback;
                StoreData storeData = store.getStoreData();
                // The favourite change is sent to the server asynchronously. The callback is cast
                // to StoreDirectoryFragment, so this kind works only when that fragment is the
                // receiver.
                ServiceFactory.getApi().updateFavoriteStore(storeData.getId(), isFavourite).enqueue(new r3_2(fragment, 3));

                // Both the nearby and the favourite sub-lists are updated locally right away,
                // without waiting for the server reply.
                fragment.nearbyStoresFragment.setStoreLiked(store, isFavourite);
                fragment.favoriteStoresFragment.setStoreLiked(store, isFavourite);

                return;
            }
            case 1:{
                ReceiptItemHandler itemHandler = (ReceiptItemHandler)owner;
                ContentBinding binding = (ContentBinding)receiver;
                ReceiptData.Item item = (ReceiptData.Item) data;

                int ITEM_TYPE = ReceiptItemHandler.ITEM_TYPE;

                View view1 = binding.root;

                // Hands the receipt item to the handler's click callback.
                itemHandler.handler.onItemClick(item);
                return;
            }
            case 2:{
                ButtonData buttonData = (ButtonData)owner;
                ButtonItemViewHolder holder = (ButtonItemViewHolder)receiver;
                DiscountsFeedResponse.FeedItem item = (DiscountsFeedResponse.FeedItem) data;

                int zero = ButtonItemViewHolder.ZERO;
                // The comparison tolerates null, and a null type goes to the else branch. For the
                // matched type, the holder's own button is clicked programmatically, which reuses
                // whatever listener that button already has.
                if (AppUtils.equalsNullable(buttonData.getType(), "facebook")) {
                    View button = holder.button;
                    if (button != null) {
                        button.callOnClick();
                    }
                } else {
                    // The feed item's button data, not the owner's, is what reaches the action
                    // callback. A null button or a null callbacks makes the click do nothing.
                    ActionCallback callbacks = holder.callbacks;
                    if (callbacks != null) {
                        callbacks.onAction(item.buttonData);
                    }
                }
                return;
            }
            case 3:{
                Field field = (Field)owner;
                DiscountsItemViewHolder holder = (DiscountsItemViewHolder)receiver;
                OptionItemBinding optionItemBinding = (OptionItemBinding)data;
                int defaultIndex = DiscountsItemViewHolder.DEFAULT_INDEX;
                // Records the option's checked state as the string "true" or "false" under the
                // field name. Fields without a name are skipped, and a later click overwrites the
                // same key.
                if(field.getName() != null){
                    holder.getDataToSend().put(field.getName(), String.valueOf(((RadioButton) optionItemBinding.radioButton).isChecked()));
                }

                return ;
            }
            case 4:{
                Field field = (Field)owner;
                DiscountsItemViewHolder holder = (DiscountsItemViewHolder)receiver;
                SwitchItemBinding switchItemBinding = (SwitchItemBinding)data;
                int defaultIndex = DiscountsItemViewHolder.DEFAULT_INDEX;
                Content content = field.getContent();
                // Saves only when the field has content whose save flag equals true. A null
                // content, a null flag or a false flag skips the save.
                boolean saveState = content != null ? AppUtils.equalsNullable(content.getSaveState(), true) : false;
                if(saveState){
                    // SwitchCompat has already toggled when listeners run, so the new state is
                    // saved here and then also written to the data to send.
                    holder.saveState(field.getContent(), String.valueOf(((SwitchCompat) switchItemBinding.switchView).isChecked()));
                }
                if (field.getName() != null) {
                    holder.getDataToSend().put(field.getName(), String.valueOf(((SwitchCompat) switchItemBinding.switchView).isChecked()));
                }
                return;
            }
            case 5:{
                Fragment fragment = (ModalFragment)owner;
                List itemList = (List)receiver;
                GameBinding itemModalMapListBinding = (GameBinding)data;

                int initialValue = ModalFragment.initialValue;
                ListItem itemFound = null;
                // getCheckedRadioButtonId returns -1 when nothing is checked, and then no item
                // matches unless one has id -1. Otherwise the first item whose id equals the
                // checked button's id wins.
                int selectedRadioButton = ((RadioGroup) itemModalMapListBinding.radioGroup).getCheckedRadioButtonId();
                Iterator selectedItem = itemList.iterator();
                while(selectedItem.hasNext()) {
                    Object candidate = selectedItem.next();

                    if (((ListItem)candidate).getId() == selectedRadioButton) {

                        itemFound = (ListItem)candidate;
                        break;
                    }
                }

                if(itemFound != null) {
                    // Latitude and longitude are strings parsed here. For example, "41.5" becomes
                    // 41.5, while a non-numeric string throws NumberFormatException and a null one
                    // throws NullPointerException.
                    DialogHelper.showStoreDialog(Double.parseDouble(itemFound.getLatitude()),
                            Double.parseDouble(itemFound.getLongitude()), fragment.getActivity());
                }
                return;
            }
            case 6:{
                DiscountItem2 item = (DiscountItem2)owner;
                Dialog dialogView = (Dialog)receiver;
                DiscountsFeedResponse.FeedItem feedItem = (DiscountsFeedResponse.FeedItem)data;
                int defaultValue = DiscountItem2.DEFAULT_VALUE;
                // The dialog is dismissed before the listener is notified, and the listener
                // receives the fixed source tag "swipe_redeem".
                dialogView.dismiss();
                item.listener.onRedeem(feedItem, "swipe_redeem");
                return;
            }
            case 7:{
                LoyaltyLoginFragment fragment = (LoyaltyLoginFragment)owner;
                AppVersion appVersion = (AppVersion)receiver;
                LoyaltyConfig loyaltyConfig = (LoyaltyConfig)data;

                int noResult = LoyaltyLoginFragment.NO_RESULT;

                ToolbarBinding2 binding = fragment.binding;
                // throwUninitialized reports the missing binding, and the throw null after it
                // stops execution even if that call returns.
                if (binding == null) {
                    AppUtils.throwUninitialized("b");
                    throw null;
                }

                // 6 is EditorInfo.IME_ACTION_DONE
                ((TextInputEditText)binding.inputField).onEditorAction(6);

                // Sending the done action first runs the field's editor-action handling before
                // login. The login coroutine runs in the view lifecycle scope, so it is cancelled
                // when the fragment's view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PerformLoginCoroutine(fragment, appVersion, loyaltyConfig, null));

                return;
            }
            case 8:{
                Fragment fragment = (RecoveryEmailFragment)owner;
                List itemList = (List)receiver;
                GameBinding itemModalMapListBinding = (GameBinding)data;

                int initialState = RecoveryEmailFragment.initialState;
                ListItem itemFound = null;
                // Same lookup as kind 5, but the owner is a RecoveryEmailFragment; only its
                // activity is used.
                int selectedRadioButton = ((RadioGroup) itemModalMapListBinding.radioGroup).getCheckedRadioButtonId();
                Iterator selectedItem = itemList.iterator();
                while(selectedItem.hasNext()) {
                    Object candidate = selectedItem.next();

                    if (((ListItem)candidate).getId() == selectedRadioButton) {

                        itemFound = (ListItem)candidate;
                        break;
                    }
                }

                if(itemFound != null) {
                    DialogHelper.showStoreDialog(Double.parseDouble(itemFound.getLatitude()),
                            Double.parseDouble(itemFound.getLongitude()), fragment.getActivity());
                }
                return;
            }
            case 9:{
                int initialState = StoreMapFragment.INITIAL_STATE;
                Place place = (Place) owner;
                StoreMapFragment fragment = (StoreMapFragment) receiver;
                Marker markerView = (Marker) data;

                // draw the marker with the toggled state, then restore the flag
                place.getStore().setDefault_store(!place.getStore().getDefault_store());
                // Flipping the flag for the moment draws the clicked marker as it will look after
                // the toggle. For example, a non-default store is drawn as default while its own
                // flag ends up false again.
                fragment.createMarkerIcon(place, markerView,false);
                place.getStore().setDefault_store(!place.getStore().getDefault_store());

                //deselect default marker

                Iterator defaultIterator = fragment.cachedMarkers.iterator();
                // Finds the first cached place whose store is flagged default. If there is none,
                // no marker is cleared.
                Place defaultPlace = null;
                while(defaultIterator.hasNext()) {

                    Object defaultItem = defaultIterator.next();

                    if (((Place)defaultItem).getStore().getDefault_store()) {

                        defaultPlace = (Place) defaultItem;
                        break;
                    }
                }

                Iterator defaultMarkerIterator = fragment.markers.iterator();
                Marker defaultMarker = null;
                // A marker matches only when both its latitude and longitude equal the default
                // store's coordinates exactly. Without a default place or a latitude, nothing
                // matches.
                while(defaultMarkerIterator.hasNext()) {

                    Marker defaultMarkerItem = (Marker) defaultMarkerIterator.next();
                    double markerLatitude = defaultMarkerItem.getPosition().latitude;
                    Store defaultStore;
                    Double defaultLatitude;
                    if (defaultPlace != null && (defaultStore = defaultPlace.getStore()) != null) {
                        defaultLatitude = defaultStore.getLatitude();
                    } else {
                        defaultLatitude = null;
                    }

                    if (defaultLatitude != null && markerLatitude == defaultLatitude.doubleValue()
                            && defaultMarkerItem.getPosition().longitude == defaultPlace.getStore().getLongitude()) {

                        defaultMarker = defaultMarkerItem;
                        break;
                    }
                }
                if(defaultPlace != null && defaultMarker != null) {
                    // The previous default is cleared and redrawn only when it is a different
                    // place. If the user clicked the current default, its marker was already
                    // redrawn above.
                    if (!AppUtils.equalsNullable(place, defaultPlace)) {
                        defaultPlace.getStore().setDefault_store(false);
                        fragment.createMarkerIcon(defaultPlace, defaultMarker, false);
                    }
                }

                // The clicked store's flag holds its original value again here, so its negation is
                // the state after the toggle.
                fragment.updateGoToStoreButton(!place.getStore().getDefault_store());


                StoreDataViewModel model = fragment.getStoreViewModel();
                // The toggle runs in the view model's scope, so it outlives the fragment view and
                // is cancelled only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DefaultStoreToggler(model, place).toggle(continuation));
                return ;
            }
            default:{
                FilterFragment filterFragment = (FilterFragment)owner;
                Map milesList = (Map)receiver;
                Map filterIdMap = (Map)data;

                int initialState = FilterFragment.INITIAL_STATE;

                // Reads the distance dropdown, zip code and store number, builds the selected
                // filters, publishes them, applies a copy without distance, and asks the host to
                // refresh.
                StoreDataViewModel viewModel = filterFragment.getViewModel();
                ProgressBinding dropdownBinding = filterFragment.binding;
                if (dropdownBinding == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                // Maps the dropdown text to a miles value. Text missing from milesList yields the
                // string "null" through String.valueOf.
                String miles = String.valueOf(milesList.get(((MaterialAutoCompleteTextView)dropdownBinding.dropdown).getText().toString()));

                // Each read checks the binding again and throws if it has not been set.
                ProgressBinding zipCodeBinding = filterFragment.binding;
                if (zipCodeBinding == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                String zipCode = ((EditText)zipCodeBinding.zipCode).getText().toString();

                ProgressBinding storeNumberBinding = filterFragment.binding;
                if (storeNumberBinding == null) {
                    AppUtils.throwUninitialized("binding");
                    throw null;
                }
                String storeNumber = ((EditText)storeNumberBinding.storeNumber).getText().toString();

                LocationTracker locationTracker = (LocationTracker) viewModel.locationManager;
                double lat = locationTracker.getLatitude();
                double lng = locationTracker.getLongitude();

                Location location = new Location(zipCode, miles, storeNumber);
                // filterIdMap is walked in its own order, and the LinkedHashMap keeps that order
                // in the result.
                Map filters = new LinkedHashMap(ScreenshotUtilsKt.growCapacity(filterIdMap.size()));
                Iterator filterIterator = filterIdMap.entrySet().iterator();

                while(filterIterator.hasNext()) {
                    Map.Entry filterEntry = (Map.Entry)filterIterator.next();
                    Object filterId = filterEntry.getKey();
                    Map options = (Map)filterEntry.getValue();
                    // Example: options {diesel=true, e85=false, premium=true} become
                    // "diesel,premium". A filter with no true option still gets an entry with no
                    // keys joined, and the -1 limit means the join is never cut short.
                    Map selectedOptions = new LinkedHashMap();
                    Iterator optionIterator = options.entrySet().iterator();

                    while(optionIterator.hasNext()) {
                        Map.Entry option = (Map.Entry)optionIterator.next();
                        // Unboxing the value means a null option value throws
                        // NullPointerException.
                        if ((Boolean)option.getValue()) {
                            selectedOptions.put(option.getKey(), option.getValue());
                        }
                    }

                    // comma-separated keys of the enabled options
                    filters.put(filterId, CollectionsKt.joinToString(selectedOptions.keySet(), ",", "", "", -1, "...", null));
                }

                AllFilters filtersValues = new AllFilters(location, filters);

                // The tracker's current position is paired with the filters, and the last argument
                // is left null.
                AppliedFiltersData localAppliedData = new AppliedFiltersData(lat, lng, filtersValues, null);

                // postValue delivers both values to observers later, on the main thread, so
                // observers may see them after applyFilters below has started.
                viewModel.selectedStore.postValue(filterIdMap);
                viewModel.storeList.postValue(localAppliedData);

                // The position is read from the tracker again rather than reusing lat and lng.
                double latCached = locationTracker.getLatitude();
                double lngCached = locationTracker.getLongitude();

                // The second pass rebuilds the same filters with a null miles value, and this
                // version is the one handed to applyFilters.
                Location cachedLocation = new Location(zipCode, null, storeNumber);
                Map cachedFilters = new LinkedHashMap(ScreenshotUtilsKt.growCapacity(filterIdMap.size()));
                Iterator cachedFilterIterator = filterIdMap.entrySet().iterator();

                while(cachedFilterIterator.hasNext()) {
                    Map.Entry filterEntry = (Map.Entry)cachedFilterIterator.next();
                    Object filterId = filterEntry.getKey();
                    Map options = (Map)filterEntry.getValue();
                    Map selectedOptions = new LinkedHashMap();
                    Iterator optionIterator = options.entrySet().iterator();

                    while(optionIterator.hasNext()) {
                        Map.Entry option = (Map.Entry)optionIterator.next();
                        if ((Boolean)option.getValue()) {
                            selectedOptions.put(option.getKey(), option.getValue());
                        }
                    }

                    cachedFilters.put(filterId, CollectionsKt.joinToString(selectedOptions.keySet(), ",", "", "", -1, "...", null));
                }

                AllFilters filtersCachedValues = new AllFilters(cachedLocation, cachedFilters);

                AppliedFiltersData cachedAppliedData = new AppliedFiltersData(latCached, lngCached, filtersCachedValues, null);

                // Applies the data without distance, then fires the host's refresh listener.
                viewModel.applyFilters(cachedAppliedData);
                filterFragment.getHostCallback().refreshListener.onRefresh();

                return;
            }
        }
    }
}
