/*
 * Builds a store directory screen with a pager of store lists (Favorites and Nearby), an optional
 * Google map of store markers, a state, city and zip search form, and a bottom sheet showing one
 * store's details. onCreateView finds and themes the views in the configured primary color, sets
 * up the pager and map, and shows a loading dialog the user cannot cancel. onFavoritesLoaded and
 * onNearbyLoaded each set their own loaded flag, close the dialog once both flags are set, and
 * redraw markers for the tab on screen. showStoreDetails fills and raises the bottom sheet and may
 * request driving directions. The MapView's lifecycle is forwarded from onPause, onResume and
 * onDestroyView only when the map feature is on.
 */
package com.torlarel.app.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.GoodtoGo.finder.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.torlarel.app.activity.CallbackAdapter;
import com.torlarel.app.activity.ToolbarUpdater;
import com.torlarel.app.customView.LockableViewPager;
import com.torlarel.app.customView.horizontalSlider.HorizontalSliderItem;
import com.torlarel.app.model.FeaturesData;
import com.torlarel.app.model.LocationData;
import com.torlarel.app.model.StoreData;
import com.torlarel.app.model.StoreDirectory;
import analytics.Analytics;
import app.analytics2.ActionRunnable;
import app.api.ServiceFactory;
import app.camera.MediaUtils;
import androidx.core.graphics.ColorUtils;
import app.core.MapUtils;
import app.directory.ParentListener;
import listeners.DiscountListener;
import app.discounts.feed.ScrollChangeListener;
import app.dialogs.AppConfig;
import app.dialogs.ButtonLevel;
import app.dialogs.DialogHelper;
import app.dialogs.ItemViewState;
import app.dialogs.LabeledValue;
import app.dialogs.PrefsStore;
import app.dialogs.ShapeType;
import app.eventloop.DimensionUtils;
import common.ScreenshotUtilsKt;
import app.injection.BaseHiltFragment;
import app.listing.ListingCallback;
import app.location.LocationTracker;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import app.network.ServiceHolder;
import androidx.core.content.ContextCompat;
import app.state.ScreenState;
import app.survey3.PageChangeListener;
import app.ui.binding.ButtonItemBinding;
import app.ui.binding.LoyaltyCardBinding;
import app.ui.binding.StoreInfoSheetBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.click.SwitchClickListener;
import app.ui.sheet.SheetCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Fields are public, so any object built with this fragment can read and change them. Most are
 * null until onCreateView runs, and some, such as the two list fragments and currentLocation, are
 * never assigned here and must be set before the methods that read them run.
 */
public class StoreDirectoryFragment extends BaseHiltFragment implements ListingCallback, StoreListView, ParentListener {
 /**
  * Value given to the Nearby tab; the Favorites tab gets 1.
  */
 public static final int ZERO = 0;
 public ParentListener parentListener;
 public DiscountListener activityCallback;
 /**
  * onFavoritesLoaded and onNearbyLoaded read their stores through getStores, so each must be
  * assigned before its load callback arrives.
  */
 public StoreListFragment nearbyStoresFragment, favoriteStoresFragment;
 public EditText cityEdit, zipEdit;
 public AutoCompleteTextView stateEdit;
 /**
  * onResume maps PRIMARY to the Default toolbar state and every other value, null included, to
  * Pushed.
  */
 public ButtonLevel primaryStatus;
 /**
  * Read once in onCreateView, so it must be set before the view is created. When false, the tab
  * strip is hidden and favoritesLoaded starts true, so the loading dialog waits only for the
  * nearby list.
  */
 public boolean favoritesEnabled;
 public MapView mapView;
 public GoogleMap googleMap;
 /**
  * Raw lists of Marker that addStoreMarkers rebuilds from scratch on each call; fitMapToMarkers
  * reads them to frame the camera.
  */
 public ArrayList nearbyMarkers, favoriteMarkers;
 /**
  * When non-null, the Favorites tab is left out of the pager and onResume titles the toolbar
  * "Participating Stores".
  */
 public String storeFilter;
 public BottomSheetBehavior bottomSheetBehavior;
 public Dialog loadingDialog;
 public GradientDrawable mapParentBackground;
 public LoyaltyCardBinding binding;
 public ScreenState screenState;
 /**
  * Holds the result of checkSelfPermission taken once in onCreateView; showStoreDetails uses it to
  * decide whether to show distance and directions.
  */
 public int locationPermission;
 public LocationTracker currentLocation;
 @Inject public ServiceHolder storeService;
 public Button navigateButton;
 public LockableViewPager storePager;
 /**
  * favoritesLoaded and nearbyLoaded decide together when the loading dialog closes: each load
  * callback sets its own flag and cancels the dialog only if the other flag is already true.
  */
 public boolean favoritesLoaded = false;
 /**
  * Read only when the view is built; the default false leaves the layout behind the map GONE.
  */
 public boolean isMapVisible = false;
 public boolean nearbyLoaded = false;
 /**
  * Taken from the feature attributes in onCreateView. mapView.onCreate runs only when it is true,
  * so every later MapView lifecycle call is guarded by it.
  */
 public boolean storeNavigatorMap = false;
 /**
  * onNearbyLoaded resets this and selectedItem to null, because the markers they point to are
  * cleared and rebuilt.
  */
 public Marker selectedMarker = null;
 public com.google.android.gms.maps.model.BitmapDescriptor selectedItem = null;
 /** Draws routes on the store map; set once the map is ready (MapReadyCallback). */
 public app.support.AppTaskHandler dataProvider;

 public StoreDirectoryFragment() {
  super(14);
 }

 @Override
 public final void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
 }

 /**
  * Builds and wires the whole screen. Every lookup goes through requireChild, so a layout missing
  * any of these ids fails here with the id's resource name. favoritesEnabled and storeFilter must
  * already be set, because the tab strip and the tab list are decided from them here.
  */
 @Override
 public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                          Bundle savedInstanceState) {

  // Objects.equals keeps a null theme from throwing; any value other than "white" counts as a
  // colored top bar.
  final boolean whiteTopBar = Objects.equals(PrefsStore.getAppConfig().getTopBarTheme(), "white");
  // A white top bar gives white here; otherwise the primary color string is parsed, and a string
  // Color.parseColor rejects throws IllegalArgumentException, as it does at every parse of
  // AppConfig.primaryColor below.
  @SuppressLint("UseCompatLoadingForColorStateLists") final int ACT_STORE_BG_COLOR = whiteTopBar ? getResources().getColor(android.R.color.white) : Color.parseColor(AppConfig.primaryColor);
  @SuppressLint("UseCompatLoadingForColorStateLists") final int ACT_STORE_TEXT_COLOR = getResources().getColor(whiteTopBar ? R.color.RT_GENERAL_TEXT : android.R.color.white);

  // The fragment serves as its own ParentListener.
  parentListener = this;
  View view = inflater.inflate(R.layout.fragment_store_directory, container, false);

  FrameLayout background = (FrameLayout) requireChild(view, R.id.background);
  StoreInfoSheetBinding bottomSheet = StoreInfoSheetBinding.bind(requireChild(view, R.id.bottom_sheet_behavior_id));
  Button zipSearchButton = (Button) requireChild(view, R.id.btn_zip_search);
  RadioButton driveButton = (RadioButton) requireChild(view, R.id.drive);
  EditText cityText = (EditText) requireChild(view, R.id.edt_city);
  AutoCompleteTextView stateText = (AutoCompleteTextView) requireChild(view, R.id.edt_state);
  LinearLayout zipCodeLayout = (LinearLayout) requireChild(view, R.id.layout_zip_code);
  EditText zipCodeText = (EditText) requireChild(view, R.id.mEdtZipCode);
  RelativeLayout mapParent = (RelativeLayout) requireChild(view, R.id.mapParent);
  MapView mapViewChild = (MapView) requireChild(view, R.id.mapView);
  Button navigate = (Button) requireChild(view, R.id.navigate);
  RadioGroup navigationContainer = (RadioGroup) requireChild(view, R.id.navigationContainer);
  CoordinatorLayout root = (CoordinatorLayout) view;
  RelativeLayout relativeLayout = (RelativeLayout) requireChild(view, R.id.relativeLayout);
  TextView scrollBottomText = (TextView) requireChild(view, R.id.scrollBottomText);
  LockableViewPager pager = (LockableViewPager) requireChild(view, R.id.store_pager);
  TabLayout storeTabs = (TabLayout) requireChild(view, R.id.store_tabs);
  FrameLayout storeTabsContainer = (FrameLayout) requireChild(view, R.id.store_tabs_container);
  RadioButton walkButton = (RadioButton) requireChild(view, R.id.walk);

  // Groups the found views so the later methods reach them through binding instead of looking them
  // up again.
  binding = new LoyaltyCardBinding(root, background, bottomSheet, zipSearchButton, driveButton, cityText,
          stateText, zipCodeLayout, zipCodeText, mapParent, mapViewChild, navigate, navigationContainer, root,
          relativeLayout, scrollBottomText, pager, storeTabs, storeTabsContainer, walkButton);

  // Shown before any data is requested and made non-cancelable, so it stays up until both load
  // callbacks have run.
  loadingDialog = DialogHelper.showLoadingDialog(getActivity());
  loadingDialog.setCancelable(false);

  cityEdit = (EditText) binding.cityText;
  zipEdit = (EditText) binding.zipCodeText;
  stateEdit = (AutoCompleteTextView) binding.stateText;
  ((RelativeLayout) binding.relativeLayout).setVisibility(isMapVisible ? View.VISIBLE : View.GONE);
  ((RelativeLayout) binding.relativeLayout).setBackgroundColor(ACT_STORE_BG_COLOR);

  // The adapter starts empty; the getStates request further down receives it, so the state
  // suggestions appear only after that call returns.
  ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item);
  adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
  stateEdit.setAdapter(adapter);
  stateEdit.setOnClickListener(new SearchClickListener(this, 0));
  stateEdit.setOnItemClickListener(new StateItemClickListener(this, adapter));

  // Chained getters, so a missing features or attributes object throws here.
  storeNavigatorMap = PrefsStore.getAppVersion().getFeaturesData().getAttributes().getStoreNavigatorMap();

  nearbyMarkers = new ArrayList<>();
  favoriteMarkers = new ArrayList<>();

  TabLayout tabLayout = (TabLayout) binding.storeTabs;
  FrameLayout tabLayoutContainer = (FrameLayout) binding.storeTabsContainer;

  // Without the map, the strip and its container take the primary color with white text and
  // indicator; with the map, only the text and indicator take the primary color.
  if (!storeNavigatorMap) {
    tabLayout.setBackgroundColor(Color.parseColor(AppConfig.primaryColor));
    tabLayoutContainer.setBackgroundColor(Color.parseColor(AppConfig.primaryColor));
    tabLayout.setTabTextColors(ColorStateList.valueOf(Color.WHITE));
    tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
  } else {
    tabLayout.setTabTextColors(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
    tabLayout.setSelectedTabIndicatorColor(Color.parseColor(AppConfig.primaryColor));
  }


  // With one visible list, the tab strip is pointless, and marking favorites as loaded lets
  // onNearbyLoaded alone close the dialog.
  if (!favoritesEnabled) {
    tabLayout.setVisibility(View.GONE);
    favoritesLoaded = true;
  }

  storePager = (LockableViewPager) binding.storePager;
  // Swiping is turned off, so pages change only through the tab strip or setCurrentItem.
  storePager.setPagingEnabled(false);

  // Favorites (value 1) is added only when there is no storeFilter, and Nearby (ZERO) is always
  // added. With both tabs, index 0 is Favorites and index 1 is Nearby; with a filter, Nearby is
  // the only page, at index 0.
  ArrayList<LabeledValue> tabs = new ArrayList<>(3);
  if (storeFilter == null) tabs.add(new LabeledValue("Favorites", 1));
  tabs.add(new LabeledValue("Nearby", ZERO));

  TabPagerAdapter tabAdapter = new TabPagerAdapter(this, getChildFragmentManager(), tabs, 1);

  storePager.addOnPageChangeListener(new PageChangeListener(3, this));
  storePager.setAdapter(tabAdapter);
  tabLayout.setupWithViewPager(storePager);

  // A stored EMPTY_FAV of true, or no stored value at all, opens page 1, which is Nearby when both
  // tabs exist; a stored false opens Favorites at page 0.
  if (PrefsStore.getBoolean("EMPTY_FAV", true)) {
    storePager.setCurrentItem(1);
  } else {
    storePager.setCurrentItem(0);
  }

  // Asynchronous; the callback gets the adapter so it can fill the state suggestions.
  ServiceFactory.getService().getStates("0").enqueue(new CallbackAdapter(this, 12, adapter));

  // The search button's background must be a GradientDrawable, or the cast on the next line throws
  // ClassCastException.
  View searchBackground = binding.zipSearchButton;
  searchBackground.setOnClickListener(new SearchClickListener(this, 1));
  ((GradientDrawable) searchBackground.getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));

  mapView = (MapView) binding.mapView;
  ((RelativeLayout) binding.mapParent).setClipToOutline(true);
  // mutate gives this view its own copy of the drawable state, so setting the corner radius to 0
  // squares only this parent's corners and not other views built from the same resource.
  mapParentBackground = (GradientDrawable) ((RelativeLayout) binding.mapParent).getBackground().mutate();
  mapParentBackground.setCornerRadius(0f);

  // Like the search button, the navigate button's background must be a GradientDrawable.
  navigateButton = (Button) binding.navigate;
  ((GradientDrawable) navigateButton.getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));

  ((RadioButton) binding.drive).setTextColor(Color.parseColor(AppConfig.primaryColor));
  ((RadioButton) binding.walk).setTextColor(Color.parseColor(AppConfig.primaryColor));

  ((RadioButton) binding.walk).getCompoundDrawables()[1].setColorFilter(Color.parseColor(AppConfig.primaryColor), PorterDuff.Mode.SRC_IN);
  ((RadioButton) binding.drive).getCompoundDrawables()[1].setColorFilter(Color.parseColor(AppConfig.primaryColor), PorterDuff.Mode.SRC_IN);

  // Both radio buttons' backgrounds must be StateListDrawables whose second child (index 1) is a
  // GradientDrawable; that child gets a 1 dp stroke in the primary color. A different background
  // throws ClassCastException or an index error.
  StateListDrawable stateListDrawable = (StateListDrawable) ((RadioButton) binding.drive).getBackground();
  GradientDrawable layer1 = (GradientDrawable) ((DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState()).getChildren()[1];

  layer1.setStroke((int) DimensionUtils.dpToPx(1 , requireContext()), Color.parseColor(AppConfig.primaryColor));

  stateListDrawable = (StateListDrawable) ((RadioButton) binding.walk).getBackground();
  layer1 = (GradientDrawable) ((DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState()).getChildren()[1];

  layer1.setStroke((int) DimensionUtils.dpToPx(1 , requireContext()), Color.parseColor(AppConfig.primaryColor));

  // Checked only once, so a permission granted later is not seen until the view is built again.
  locationPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
  // mapView.onCreate must come before any other MapView call, which is why the pause, resume and
  // destroy calls are gated on the same flag.
  if (storeNavigatorMap) {
    mapView.onCreate(savedInstanceState);
    // If either lookup finds no view, the getParent call or the casts that follow throw, so this
    // block depends on the MapView's own child layout.
    View locationComponent = (View) mapView.findViewById(Integer.parseInt("1")).getParent();
    ImageView locationButton = (ImageView) locationComponent.findViewById(Integer.parseInt("2"));

    // Change the background and ensure it remains a circle
    locationButton.setBackgroundResource(R.drawable.circle_white); // Keep it a circle
    locationButton.setImageResource(R.drawable.ic_my_loc);  // Set your GPS icon
    locationButton.setColorFilter(Color.parseColor(AppConfig.primaryColor));

    // Manually adjust position
    RelativeLayout.LayoutParams locationParams = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
    // Passing 0 as the subject of addRule removes that rule, which frees the button to be pinned
    // to the bottom by the next rule.
    locationParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0); // Remove top alignment
    locationParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE); // Align at bottom
    // These margins are raw pixels, 30 on the right and 30 on the bottom, not dp.
    locationParams.setMargins(0, 0, 30, 30);

    // The map arrives later through MapReadyCallback; until then googleMap is null and
    // addStoreMarkers and fitMapToMarkers do nothing.
    mapView.getMapAsync(new MapReadyCallback(this));
  } else
    ((RelativeLayout) binding.mapParent).setVisibility(View.GONE);

  navigateButton.setOnClickListener(new SearchClickListener(this, 2));

  // The sheet starts hidden; showStoreDetails later collapses it, which brings it into view. The
  // posted runnable runs after the background view's next layout pass.
  bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.getRoot());
  ((FrameLayout) binding.background).post(new ActionRunnable(this, 13));
  bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);


  // Leave room for the bottom bar if its style is 'rounded floating'
  FeaturesData.BottomBarConfig bottomBarConfig = PrefsStore.getAppVersion().getFeaturesData().getBottomBarConfig();
  // Only the rounded floating style sits over the content, so only that style gets
  // bottom-bar-height padding on the sheet's scroll view and the same extra margin below the
  // scroll hint.
  if (ShapeType.Companion.fromType(bottomBarConfig.bottomBar) == ShapeType.ROUNDED_FLOATING) {
    ((NestedScrollView) binding.bottomSheet.scrollView).setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.bottom_bar_height));
    ((ViewGroup.MarginLayoutParams) binding.scrollBottomText.getLayoutParams()).bottomMargin = (int) getResources().getDimension(R.dimen.bottom_bar_height);
  }

  return (CoordinatorLayout) binding.root;
 }

 // Looks up a required child view and fails the same way generated view bindings do.
 private static View requireChild(View root, int id) {
  View child = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
  if (child == null) {
   // The message names the resource, not the raw id, so the failure shows which layout entry is
   // missing.
   String resourceName = root.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  return child;
 }

 @Override
 public final void onDestroyView() {
  // Markers are cleared before the MapView is destroyed and dropped; onCreateView assigns a fresh
  // mapView before onResume can run again.
  if (storeNavigatorMap) {
   if (googleMap != null) googleMap.clear();
   mapView.onDestroy();
   mapView = null;
  }

  super.onDestroyView();
 }

 @Override
 public final void onPause() {
  super.onPause();
  // the open sheet faded the screen's toolbar (SheetCallback); the next screen gets it whole
  ((com.torlarel.app.activity.NavigationBaseActivity) requireActivity()).toolbar.setAlpha(1f);

  // The MapView gets lifecycle calls only when the map was created.
  if (storeNavigatorMap)
   mapView.onPause();
 }

 @Override
 public final void onResume() {
  super.onResume();
  // activityCallback must also implement ToolbarUpdater, or the cast throws ClassCastException.
  // The title is "Participating Stores" when a filter is set and the store id from AppConfig
  // otherwise.
  if (activityCallback != null) {
   ((ToolbarUpdater) activityCallback).updateToolbar(
           primaryStatus == ButtonLevel.PRIMARY ? ItemViewState.Default : ItemViewState.Pushed,
           storeFilter != null ? ("Participating Stores") : AppConfig.storeId
   );
  }
  if (storeNavigatorMap)
   mapView.onResume();
 }

 /**
  * tab 0 fills nearbyMarkers and tab 1 fills favoriteMarkers; other values add markers to the map
  * but to neither list. The map and both lists are cleared first, so only this call's stores stay
  * on the map. Null entries are skipped, and coordinates that are null or not numeric throw from
  * Double.parseDouble.
  */
 public final void addStoreMarkers(int tab, List storeDirectories) {
  if (googleMap != null && storeNavigatorMap) {
   googleMap.clear();
   nearbyMarkers.clear();
   favoriteMarkers.clear();
   for (StoreDirectory storeDirectory : (List<StoreDirectory>) storeDirectories) {
    if (storeDirectory != null) {

     LatLng storeLocation = new LatLng(
             Double.parseDouble(storeDirectory.getStoreData().getLatitude()),
             Double.parseDouble(storeDirectory.getStoreData().getLongitude())
     );

     com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
     markerOptions.position(storeLocation);
     Marker mapMarker = googleMap.addMarker(markerOptions);

     // The icon is chosen in three ways: a cached default bitmap is reused; else a map icon URL
     // gets a price-tag marker built asynchronously; else the generic pin is drawn and cached
     // through setDefaultIcon, so the next call for this store takes this first branch.
     if (storeDirectory.getStoreData().getDefaultIcon() != null) {
      mapMarker.setIcon(DimensionUtils.toBitmapDescriptor(storeDirectory.getStoreData().getDefaultIcon()));
     } else if (storeDirectory.getStoreData().getMap() != null && storeDirectory.getStoreData().getMap().icon != null) {
      // Two marker layouts are inflated, one for the normal state and one for the selected state,
      // both tinted in the primary color.
      ToolbarBinding priceTagBinding = ToolbarBinding.inflate(LayoutInflater.from(requireContext()));

      ShapeableImageView imageView;
      ShapeableImageView selectedImageView;
      TextView priceView;

      TextView selectedPriceView;
      ButtonItemBinding selectedItemBinding;

      ((LinearLayout) priceTagBinding.markerContainer).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
      priceTagBinding.getRoot().setClipToOutline(true);
      final float RADIUS_8DP = getResources().getDimension(R.dimen.radius_8dp);

      ((ImageView) priceTagBinding.markerTail).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
      ((ImageView) priceTagBinding.hiddenIcon).setVisibility(View.INVISIBLE);

      selectedItemBinding = ButtonItemBinding.inflate(LayoutInflater.from(requireContext()));

      ((LinearLayout) selectedItemBinding.markerContainer).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
      ((ImageView) selectedItemBinding.markerTail).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));

      selectedImageView = ((ShapeableImageView) selectedItemBinding.iconImage);
      selectedImageView.setStrokeColor(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
      selectedPriceView = (TextView) selectedItemBinding.priceText;
      ((ImageView) selectedItemBinding.pinImage).setColorFilter(Color.parseColor(AppConfig.primaryColor));

      ((ImageView) selectedItemBinding.hiddenIcon).setVisibility(View.INVISIBLE);
      String price = storeDirectory.getStoreData().getMap().gas_price;
      imageView = (ShapeableImageView) priceTagBinding.iconImage;
      priceView = priceTagBinding.priceText;
      int roundRectWidth;
      int bigRoundRectWidth;
      com.google.android.material.shape.ShapeAppearanceModel.Builder selectedShapeModel;
      // With a price, only the left corners of the icon are rounded and the tag is wider: 58 dp
      // normal and 84 dp selected, against 42 dp and 68 dp with all corners rounded when there is
      // no price.
      if (price != null && !storeDirectory.getStoreData().getMap().gas_price.isEmpty()) {
       priceView.setVisibility(View.VISIBLE);
       price = storeDirectory.getStoreData().getMap().gas_price;
       // The price is cut to at most five characters; for example, "3.4599" becomes "3.459" and
       // "2.9" stays as it is.
       price = price.substring(0, Math.min(price.length(), 5));
       priceView.setText(price);
       roundRectWidth = (int) DimensionUtils.dpToPx(58, requireContext());

       selectedPriceView.setVisibility(View.VISIBLE);
       selectedPriceView.setText(price);

       bigRoundRectWidth = (int) DimensionUtils.dpToPx(84, requireContext());

       com.google.android.material.shape.ShapeAppearanceModel.Builder shapeModel = new com.google.android.material.shape.ShapeAppearanceModel.Builder(imageView.getShapeAppearanceModel());
       shapeModel.setTopLeftCornerSize(RADIUS_8DP);
       shapeModel.setBottomLeftCornerSize(RADIUS_8DP);
       imageView.setShapeAppearanceModel(shapeModel.build());

       selectedShapeModel = new com.google.android.material.shape.ShapeAppearanceModel.Builder(selectedImageView.getShapeAppearanceModel());
       selectedShapeModel.setTopLeftCornerSize(RADIUS_8DP);
       selectedShapeModel.setBottomLeftCornerSize(RADIUS_8DP);
      } else {
       priceView.setVisibility(View.GONE);
       roundRectWidth = (int) DimensionUtils.dpToPx(42, requireContext());
       selectedPriceView.setVisibility(View.GONE);
       bigRoundRectWidth = (int) DimensionUtils.dpToPx(68, requireContext());

       com.google.android.material.shape.ShapeAppearanceModel.Builder shapeModel = new com.google.android.material.shape.ShapeAppearanceModel.Builder(imageView.getShapeAppearanceModel());
       shapeModel.setAllCornerSizes(RADIUS_8DP);
       imageView.setShapeAppearanceModel(shapeModel.build());

       selectedShapeModel = new com.google.android.material.shape.ShapeAppearanceModel.Builder(selectedImageView.getShapeAppearanceModel());
       selectedShapeModel.setAllCornerSizes(RADIUS_8DP);
      }
      // The selected icon's shape is built in both branches, so it is applied once here.
      selectedImageView.setShapeAppearanceModel(selectedShapeModel.build());


      Context context = requireContext();
      // Glide loads the bitmap asynchronously; StoreIconTarget receives both bindings, the chosen
      // widths and the marker, so the marker keeps its default icon until the image arrives.
      Glide.with(context)
              .asBitmap()
              .load(storeDirectory.getStoreData().getMap().icon)
              .into(new StoreIconTarget(this, priceTagBinding, roundRectWidth, mapMarker, storeDirectory, selectedImageView, selectedItemBinding, bigRoundRectWidth));

     } else {
      // The fallback pin is the ic_store_location shape filled with the primary color, turned into
      // a bitmap and cached on the store's data.
      GradientDrawable shape = (GradientDrawable) getResources().getDrawable(R.drawable.ic_store_location);
      shape.setColor(Color.parseColor(AppConfig.primaryColor));
      Bitmap defaultMarkerBitmap = ScreenshotUtilsKt.gradientToBitmap(shape);

      storeDirectory.getStoreData().setDefaultIcon(defaultMarkerBitmap);
      mapMarker.setIcon(DimensionUtils.toBitmapDescriptor(defaultMarkerBitmap));

      Bitmap selectedMarkerBitmap;
      // The selected pin is drawn through a SRC_IN filter in the primary color, so every visible
      // pixel takes that color, and the result is stored as the store's selected icon.
      Paint colorFilterPaint = new Paint();
      colorFilterPaint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(AppConfig.primaryColor), PorterDuff.Mode.SRC_IN));

      selectedMarkerBitmap = ScreenshotUtilsKt.drawableResToBitmap(getContext(), R.drawable.ic_location_marker_map);
      Canvas canvas = new Canvas(selectedMarkerBitmap);
      canvas.drawBitmap(selectedMarkerBitmap, 0, 0, colorFilterPaint);

      storeDirectory.getStoreData().setSelectedIcon(selectedMarkerBitmap);
     }
     // Positions are compared by exact double equality, so stores with identical parsed
     // coordinates get a single list entry; addMarker has already run, so the repeat marker is
     // still on the map.
     double latitude = storeLocation.latitude;
     double longitude = storeLocation.longitude;
     boolean storeExists = false;

     switch (tab) {
      case 0:
       for (Marker marker : (ArrayList<Marker>) nearbyMarkers) {
        if (marker.getPosition().latitude == latitude && marker.getPosition().longitude == longitude) {
         storeExists = true;
         break;
        }
       }
       if (storeExists) {
        continue;
       } else nearbyMarkers.add(mapMarker);
       break;
      case 1:
       for (Marker marker : (ArrayList<Marker>) favoriteMarkers) {
        if (marker.getPosition().latitude == latitude && marker.getPosition().longitude == longitude) {
         storeExists = true;
         break;
        }
       }
       if (storeExists) {
        continue;
       } else favoriteMarkers.add(mapMarker);
       break;
     }
    }
   }
  }
 }

 /**
  * Frames the camera on every given marker plus the current location, with 32 dp of padding, and
  * moves without animation. currentLocation must be non-null; with an empty list the bounds hold
  * only the user's position, which is why the load callbacks skip empty results.
  */
 public final void fitMapToMarkers(ArrayList markerArrayList) {
  if (googleMap != null && storeNavigatorMap && getActivity() != null) {
   ArrayList<LatLng> markerPositions = new ArrayList<>();
   for (int i = 0; i < markerArrayList.size(); i++) {
    Marker marker = (Marker) markerArrayList.get(i);
    markerPositions.add(marker.getPosition());
   }
   markerPositions.add(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
   Context context = getContext();
   googleMap.moveCamera(MapUtils.buildMarkerBounds(HorizontalSliderItem.dpToPx(getActivity(), 32), context, markerPositions));
  }
 }

 @Override
 public final void onViewCreated(View view, Bundle savedInstanceState) {
  // Logs a page view for the screen each time the view is created.
  HashMap<String, Object> properties = new HashMap<>();
  properties.put("page_id", "-1");
  properties.put("page_name", "Store Navigator");
  Analytics.logEvent("Page View", properties);
 }

 /**
  * items is used only to test for emptiness; the markers come from favoriteStoresFragment.
  * Favorites are drawn only when page 0 is shown and favorites are enabled, so a result that
  * arrives while Nearby is on screen does not replace the Nearby markers.
  */
 public final void onFavoritesLoaded(ArrayList items) {
  favoritesLoaded = true;
  if (nearbyLoaded) loadingDialog.cancel();
  if ((storePager.getCurrentItem() == 0) && favoritesEnabled) {
   addStoreMarkers(1, favoriteStoresFragment.getStores());
   if (items.size() != 0) fitMapToMarkers(favoriteMarkers);
  }
 }

 /**
  * Nearby markers are drawn when any page other than 0 is on screen or favorites are disabled. For
  * example, with favoritesEnabled false, the result is always drawn, whatever page is shown.
  */
 public final void onNearbyLoaded(ArrayList items) {
  selectedMarker = null;
  selectedItem = null;
  nearbyLoaded = true;
  if (favoritesLoaded) loadingDialog.cancel();
  if ((storePager.getCurrentItem() != 0) || !favoritesEnabled) {
   addStoreMarkers(0, nearbyStoresFragment.getStores());
   if (items.size() != 0) fitMapToMarkers(nearbyMarkers);
  }
 }

 /**
  * The mode string, such as "driving", goes into the directions URL and to the callback. The
  * store's coordinates are parsed as doubles, so non-numeric values throw here, unlike the guarded
  * parsing in showStoreDetails.
  */
 public final void requestDirections(StoreData storeData, String googleDirectionsApiId) {
  LatLng currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
  LatLng selectedLatLng = new LatLng(Double.parseDouble(storeData.getLatitude()), Double.parseDouble(storeData.getLongitude()));

  ServiceFactory.getService().getDirections(MapUtils.buildDirectionsUrl(
          getContext(),
          googleDirectionsApiId,
          currentLatLng,
          selectedLatLng
  )).enqueue(new CallbackAdapter(this, 13, googleDirectionsApiId));
 }

 /**
  * Refills and shows the bottom sheet for one store. Each part has its own fallback, so bad
  * address, phone or coordinate data degrades that part only, not the whole sheet.
  */
 @Override
 public final void showStoreDetails(StoreData storeData) {
  String strError = "Failed to get address";
  String.valueOf(((RelativeLayout) binding.mapParent).getTop());
  Object[] logArgs = new Object[0];
  timber.log.Timber.e("map parent top", logArgs);

  HashMap<String, Object> properties = new HashMap<>();
  properties.put("store_id", String.valueOf(storeData.getId()));
  properties.put("store_name", storeData.getName());

  // Unparseable coordinates leave 0, 0, and that is what the directions button then receives.
  float lat = 0f;
  float lng = 0f;
  try {
   lat = Float.parseFloat(storeData.getLatitude());
   lng = Float.parseFloat(storeData.getLongitude());
  } catch (Exception ignored) {
  }

  LocationData locationData = storeData.getLocationData();

  // Any exception while formatting, including a null locationData, shows the fallback message
  // instead.
  try {
   ((TextView) binding.bottomSheet.addressText).setText(
           String.format("%s %s, %s %s",
                   locationData.getAddress(),
                   locationData.getCity(),
                   locationData.getState(),
                   locationData.getZip()
           ));
  } catch (Exception ignored) {
   ((TextView) binding.bottomSheet.addressText).setText(strError);
  }

  ((TextView) binding.bottomSheet.nameText).setText(storeData.getName());

  // The same fallback applies to the phone line, so a null locationData shows the failure text
  // here too.
  try {
   binding.bottomSheet.phoneText.setTextColor(Color.parseColor(AppConfig.primaryColor));
   binding.bottomSheet.phoneText.setText(locationData.getDisplay_phone());
  } catch (Exception ignored) {
   binding.bottomSheet.phoneText.setText("Failed to get phone number.");
  }

  // The distance is computed only with location permission; otherwise the distance text keeps
  // whatever it showed before.
  if (locationPermission == PackageManager.PERMISSION_GRANTED) {
   Location storeLocation = new Location("src_loc");
   storeLocation.setLongitude(currentLocation.getLongitude());
   storeLocation.setLatitude(currentLocation.getLatitude());

   Location primary = new Location("dst_loc");

   // If the store's coordinates don't parse, the destination copies the origin, so the distance
   // comes out as zero.
   try {
    primary.setLongitude(Float.parseFloat(storeData.getLongitude()));
    primary.setLatitude(Float.parseFloat(storeData.getLatitude()));
   } catch (Exception ignored) {
    primary.setLongitude(storeLocation.getLongitude());
    primary.setLatitude(storeLocation.getLatitude());
   }

   String distanceText = MediaUtils.formatDistanceMiles(storeLocation, primary);
   binding.bottomSheet.distanceText.setText(distanceText);
  }

  ((GradientDrawable) ((ImageView) binding.bottomSheet.directionsButton).getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));
  ((ImageView) binding.bottomSheet.directionsButton).setOnClickListener(new MapLaunchListener(this, storeData, lat, lng));

  ((GradientDrawable) ((ImageView) binding.bottomSheet.callButton).getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));
  ((ImageView) binding.bottomSheet.callButton).setOnClickListener(new SwitchClickListener(this, 29, locationData));

  ((ImageView) binding.bottomSheet.logoImage).setClipToOutline(true);

  // With logos turned off, the logo view is shrunk to 0 by 0 and the name's start margin is
  // removed, so the name moves flush to the start edge.
  if (PrefsStore.getAppConfig().getShowBusinessLogo()) {
   Glide.with((CoordinatorLayout) binding.root).load(storeData.getLogo()).into((ImageView) binding.bottomSheet.logoImage);
  } else {
   ViewGroup.LayoutParams imageViewLayoutParams = ((ImageView) binding.bottomSheet.logoImage).getLayoutParams();
   imageViewLayoutParams.height = 0;
   imageViewLayoutParams.width = 0;
   ((ImageView) binding.bottomSheet.logoImage).setLayoutParams(imageViewLayoutParams);

   // The name's layout params must be ConstraintLayout params, or this cast throws.
   ViewGroup.MarginLayoutParams nameLayoutParams = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) ((TextView) binding.bottomSheet.nameText).getLayoutParams();
   nameLayoutParams.setMarginStart(0);
   ((TextView) binding.bottomSheet.nameText).setLayoutParams(nameLayoutParams);
  }

  // removeAllViews comes first, so opening another store replaces the old sections instead of
  // stacking them under it.
  if (storeData.getSectionData() != null) {
   binding.bottomSheet.sectionsContainer.setVisibility(View.VISIBLE);
   (binding.bottomSheet.sectionsContainer).removeAllViews();
   for (int z = 0; z < storeData.getSectionData().size(); z++) {
    final StoreData.Section section = (StoreData.Section) storeData.getSectionData().get(z);

    LayoutInflater inflater = LayoutInflater.from(getContext());
    LinearLayout sectionLayout = (LinearLayout) inflater.inflate(R.layout.store_info_section, binding.bottomSheet.sectionsContainer, false);

    TextView sectionTitle = sectionLayout.findViewById(R.id.sectionTitle);
    sectionTitle.setText(section.label);

    // Add the holder to the parent view
    ((binding.bottomSheet.sectionsContainer)).addView(sectionLayout);

    // A "table" section gets one row per entry, with label and content side by side; underline
    // makes both bold, and each entry's color string must parse.
    if (section.type.equals("table")) {
     for (int j = 0; j < section.data.size(); j++) {
      StoreData.Section.Data section_item = section.data.get(j);

      LayoutInflater iinflater = LayoutInflater.from(getContext());
      LinearLayout itemHolder = (LinearLayout) iinflater.inflate(R.layout.item_list, binding.bottomSheet.sectionsContainer, false);

      TextView item = itemHolder.findViewById(R.id.item);
      item.setText(section_item.label);

      TextView value = itemHolder.findViewById(R.id.value);
      value.setText(section_item.content);

      item.setTypeface(section_item.underline ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
      value.setTypeface(section_item.underline ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
      item.setTextColor(Color.parseColor(section_item.color));
      value.setTextColor(Color.parseColor(section_item.color));

      // Highlighted rows get the primary color at alpha (int)(255 * .08), which is 20 of 255; a
      // null or false highlight gives white.
      int bgColor = section.data.get(j).highlight != null && section.data.get(j).highlight ?
              ColorUtils.setAlphaComponent(Color.parseColor(AppConfig.primaryColor), (int) (255 * .08)) :
              Color.WHITE;

      itemHolder.setBackgroundColor(bgColor);

      sectionLayout.addView(itemHolder);
     }
    } else {
     // Each row here holds two entries, one in each column. For example, five entries give rows
     // (0,1), (2,3) and (4), and the last row fills only the left column. A null setting is
     // treated as false, so the icons stay hidden.
     Boolean icons = PrefsStore.getAppVersion().getFeaturesData().getAttributes().getShowStoreAmenityIcons();
     if (icons == null) icons = false;
     for (int j = 0; j < section.data.size(); j += 2) {
      LayoutInflater iinflater = LayoutInflater.from(getContext());
      LinearLayout itemHolder = (LinearLayout) iinflater.inflate(R.layout.item_list, binding.bottomSheet.sectionsContainer, false);

      TextView item = itemHolder.findViewById(R.id.item);
      item.setText(section.data.get(j).label);
      item.setTypeface(section.data.get(j).underline ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

      ImageView imgItem = itemHolder.findViewById(R.id.itemIcon);
      if (icons) imgItem.setVisibility(View.VISIBLE);
      imgItem.setColorFilter(Color.parseColor(section.data.get(j).color));

      if (section.data.get(j).image != null && !section.data.get(j).image.isEmpty()) {
       Glide.with(this).load(section.data.get(j).image).into(imgItem);
      }

      TextView value = itemHolder.findViewById(R.id.value);
      value.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
      item.setTextColor(Color.parseColor(section.data.get(j).color));

      ImageView imgVal = itemHolder.findViewById(R.id.valueIcon);

      if (j + 1 < section.data.size()) {
       if (icons) imgVal.setVisibility(View.VISIBLE);
       imgVal.setColorFilter(Color.parseColor(section.data.get(j).color));
       if (section.data.get(j + 1).image != null && !section.data.get(j + 1).image.isEmpty()) {
        Glide.with(this).load(section.data.get(j + 1).image).into(imgVal);
       }

       value.setText(section.data.get(j + 1).label);

       value.setTypeface(section.data.get(j + 1).underline ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
       value.setTextColor(Color.parseColor(section.data.get(j + 1).color));
      }

      sectionLayout.addView(itemHolder);
     }
    }
   }
  } else {
   (binding.bottomSheet.sectionsContainer).setVisibility(View.GONE);
  }

  // The transition is handed to the route-mode listener below.
  androidx.transition.AutoTransition sectionButton = new androidx.transition.AutoTransition();

  HashMap<String, Object> storeDetailsEvent = new HashMap<>();
  storeDetailsEvent.put("store_id", String.valueOf(storeData.getId()));
  storeDetailsEvent.put("store_name", storeData.getName());
  Analytics.logEvent("View Store", storeDetailsEvent);

  // The route choice appears only when directions are enabled and location permission was granted;
  // driving is requested first, so a route shows before the user picks a mode.
  if (PrefsStore.getAppConfig().getDirectionsEnabled()) {
   if (locationPermission == PackageManager.PERMISSION_GRANTED) {
    ((RadioGroup) binding.navigationContainer).setVisibility(View.VISIBLE);
    ((RadioGroup) binding.navigationContainer).setOnCheckedChangeListener(new RouteModeCheckListener(this, sectionButton, storeData, 1));
    requestDirections(storeData, "driving");
   }
  }

  // Direction 1 means downward, so this is true when the sheet's content extends below its visible
  // area, and the scroll hints are shown only then.
  boolean hasMoreContent = ((NestedScrollView) binding.bottomSheet.scrollView).canScrollVertically(1);

  binding.scrollBottomText.setVisibility(hasMoreContent ? View.VISIBLE : View.GONE);
  (binding.bottomSheet.moreIndicator).setVisibility(!hasMoreContent ? View.GONE : View.VISIBLE);

  // NestedScrollView's scroll listener is set only from API 23 on; below that, the bottom hint is
  // hidden instead.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
   ((NestedScrollView) binding.bottomSheet.scrollView).setOnScrollChangeListener(new ScrollChangeListener(this, 2));
  } else {
   binding.scrollBottomText.setVisibility(View.GONE);
  }
  // Collapsing the sheet brings it up from hidden; the callback added here reacts to the sheet's
  // later state changes.
  bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
  bottomSheetBehavior.addBottomSheetCallback(new SheetCallback(this, 4));
 }
}
