/*
 * Shows stores on a Google map, with a detail card for the selected store. onCreateView binds the
 * layout by hand. onViewCreated then styles the tabs, toolbar and location controls, starts the
 * map asynchronously, sends filters taken from the fragment's arguments to the shared
 * StoreDataViewModel, and observes its loading and error flows through StoreMapUpdater.
 * createMarkerIcon builds each store's marker views and loads its image with Glide into a
 * MarkerIconTarget. showStore swaps the previously selected marker back to its default icon, moves
 * the camera and fills the card. The MapView is driven from the fragment's lifecycle callbacks,
 * and gMap may only be read once isMapReady is true.
 */
package app.store

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.x_2
import androidx.viewbinding.ViewBindings
import app.injection.BaseHiltFragment
import app.common.Constants
import app.dialogs.ButtonLevel as ScreenType
import app.common.Session
import app.dialogs.ItemViewState as ToolbarMode
import androidx.activity.result.contract.ActivityResultContracts
import app.core.MapUtils
import app.databinding.IconBinding
import app.databinding.ItemStoreDetailMapBinding
import app.databinding.LayoutBinding
import app.databinding.LocationOffBinding
import app.databinding.ToolbarBinding
import app.game.ClickDispatcher
import com.google.gson.Gson
import app.listing.DispatchingClickListener
import app.location.LocationTracker
import app.loyalty.LoyaltyRepository
import com.google.android.gms.maps.GoogleMap as GoogleMapWrapper
import com.google.android.gms.maps.model.Marker as MapMarker
import com.google.android.gms.maps.model.BitmapDescriptor as MarkerIcon
import app.map.MarkerIconFactory
import app.preferences.AppPreferences
import app.tabs.TabSelectionListener
import app.discount.ui.CallbackObserver
import listeners.DiscountListener as ToolbarHost
import app.ui.UiUtils as DisplayUtils
import com.GoodtoGo.finder.R
import com.bumptech.glide.Glide
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.torlarel.app.activity.NavigationActionCallback
import com.torlarel.app.customView.RTToolbar
import com.torlarel.app.model.AppVersion
import com.torlarel.app.store.StoreDataViewModel
import com.torlarel.app.store.models.AppliedFiltersData
import com.torlarel.app.store.models.Place
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * The host is optional: when it is present it is asked on every resume to reset its toolbar to the
 * stores title, and when it is null that step is skipped.
 */
class StoreMapFragment(
    val host: ToolbarHost?
) : BaseHiltFragment(28) {

    /**
     * Set only by onCreateView, on the path where every view was found; every later method reads
     * its views through it.
     */
    lateinit var binding: LayoutBinding
    /**
     * Readable only once the map has been handed over; reading it earlier throws, which is why
     * isMapReady is checked before some uses.
     */
    lateinit var gMap: GoogleMapWrapper
    /**
     * Supplies the user's coordinates for filters and zooming; zoomToMarkers treats a zero
     * coordinate as not yet known, and its inner locationManager is asked whether GPS is on.
     */
    lateinit var locationManager: LocationTracker
    lateinit var loyaltyRepository: LoyaltyRepository
    /** The same repository, under the name the store screen's loaders use. */
    val dataStoreManager: LoyaltyRepository
        get() = loyaltyRepository
    /**
     * The marker that currently shows its selected icon; showStore gives it defaultIcon back
     * before selecting another marker.
     */
    var markerCallback: MapMarker? = null
    /**
     * The icon that markerCallback gets back when it is deselected; showStore updates it together
     * with markerCallback.
     */
    var defaultIcon: MarkerIcon? = null
    /**
     * showStore skips the camera move when it is given the place held here.
     */
    var selectedPlace: Place? = null
    @JvmField
    val markers = ArrayList<MapMarker>()
    @JvmField
    val cachedMarkers = ArrayList<Place>()
    // the activity's view model, made with the activity's creation extras (as FilterFragment gets it)
    val storeViewModel: StoreDataViewModel by lazy { androidx.lifecycle.ViewModelProvider(requireActivity()).get(StoreDataViewModel::class.java) }
    /** The same view model, under the name the route handler uses to apply filters. */
    val filterViewModel: StoreDataViewModel
        get() = storeViewModel
    var isFirstLoad = true
    /** The store closest to the user in the last list; null until one is found. */
    var nearestPlace: Place? = null
    /** True until the map has been zoomed once to fit all markers. */
    var shouldRefresh = true

    /**
     * Looks up each required view in turn, and before each lookup stores that view's id in
     * missingId. If any lookup returns null, the nested ifs fall through to the end, which throws
     * with that id's resource name. For example, if the map view is absent, missingId is
     * R.id.mapView when the lookup fails, so the message names the map view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false: the fragment manager adds the returned root to the container
        // itself.
        val view = inflater.inflate(R.layout.fragment_store_list_map, container, false)
        // Binds the layout's views; the id of the first one missing is reported
        var missingId = com.instabug.all.R.id.container
        val containerLayout = ViewBindings.findChildViewById<FrameLayout>(view, com.instabug.all.R.id.container)
        if (containerLayout != null) {
            // Each missingId assignment has to stay before its lookup; moved after it, a failure
            // would report the previous view's id.
            missingId = R.id.locationOff
            val locationOffView = ViewBindings.findChildViewById<View>(view, R.id.locationOff)
            if (locationOffView != null) {
                // turnOn is searched inside the location-off view rather than the root, and a
                // missing turnOn throws at once under its own name instead of through missingId.
                val turnOn = ViewBindings.findChildViewById<TextView>(locationOffView, R.id.turnOn)
                if (turnOn == null) {
                    val resourceName = locationOffView.resources.getResourceName(R.id.turnOn)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // The location-off root is cast to LinearLayout; any other root type there throws
                // ClassCastException.
                val locationOff = LocationOffBinding(locationOffView as LinearLayout, turnOn, 5)
                missingId = R.id.mapView
                val mapView = ViewBindings.findChildViewById<MapView>(view, R.id.mapView)
                if (mapView != null) {
                    missingId = com.instabug.all.R.id.progressBar
                    val progressBar =
                        ViewBindings.findChildViewById<ProgressBar>(view, com.instabug.all.R.id.progressBar)
                    if (progressBar != null) {
                        missingId = R.id.storeDetail
                        val storeDetailView = ViewBindings.findChildViewById<View>(view, R.id.storeDetail)
                        if (storeDetailView != null) {
                            // The generated bind call checks the card's own children and throws
                            // itself if one is missing.
                            val storeDetail = ItemStoreDetailMapBinding.bind(storeDetailView)
                            missingId = R.id.store_tabs
                            val storeTabs = ViewBindings.findChildViewById<TabLayout>(view, R.id.store_tabs)
                            if (storeTabs != null) {
                                missingId = R.id.store_tabs_container
                                val storeTabsContainer =
                                    ViewBindings.findChildViewById<FrameLayout>(view, R.id.store_tabs_container)
                                if (storeTabsContainer != null) {
                                    missingId = R.id.toolbar
                                    val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
                                    if (toolbarView != null) {
                                        val toolbar = ToolbarBinding.bind(toolbarView)
                                        binding = LayoutBinding(
                                            view as ConstraintLayout,
                                            containerLayout,
                                            locationOff,
                                            mapView,
                                            progressBar,
                                            storeDetail,
                                            storeTabs,
                                            storeTabsContainer,
                                            toolbar,
                                            3
                                        )
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id of the first view
        // that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The map's markers and shapes are cleared, and the destroy call is forwarded to the MapView
     * before super, as MapView requires its host to forward lifecycle events.
     */
    override fun onDestroyView() {
        // The map may never have come (no Play services' map): then there is nothing to clear.
        if (isMapReady()) gMap.clear()
        (binding.mapView as MapView).onDestroy()
        super.onDestroyView()
    }

    /**
     * Forwards the pause to the MapView so it stops rendering while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        (binding.mapView as MapView).onPause()
    }

    /**
     * Besides forwarding the resume, this picks up a change made while the fragment was away. If
     * location has since been enabled and the map is ready, the my-location layer is turned on and
     * the banner is hidden. The banner is only hidden here and never shown again.
     */
    override fun onResume() {
        super.onResume()
        if (host != null) {
            host.updateToolbar(ToolbarMode.None, Constants.STORES_TITLE)
        }
        (binding.mapView as MapView).onResume()
        if (isLocationEnabled()) {
            if (::gMap.isInitialized) {
                gMap.enableMyLocation()
                val locationOffRoot = (binding.locationOff as LocationOffBinding).root
                locationOffRoot.visibility = View.GONE
            }
        }
    }

    /**
     * Fits the camera to every marker position plus the user's position, with 32 dp of padding
     * converted to pixels. It reads gMap directly, so it needs the map to be ready.
     */
    fun zoomToMarkers(markerList: ArrayList<MapMarker>) {
        val points = ArrayList<LatLng>()
        for (marker in markerList) {
            points.add(marker.getPosition())
        }
        // The user's own position is only included once it is known
        if (locationManager.getLatitude() != 0.0 && locationManager.getLongitude() != 0.0) {
            points.add(LatLng(locationManager.getLatitude(), locationManager.getLongitude()))
        }
        val context = requireContext()
        gMap.animateCamera(
            MapUtils.buildMarkerBounds(DisplayUtils.dpToPx(32, requireContext()).toInt(), context, points)
        )
    }

    /** True once the map has been handed over by [MapReadyCallbackImpl]. */
    fun isMapReady(): Boolean = ::gMap.isInitialized

    /**
     * Location counts as enabled only when the GPS provider is on and fine-location permission is
     * granted (0 is PackageManager.PERMISSION_GRANTED). Coarse permission or a network provider
     * alone returns false.
     */
    fun isLocationEnabled(): Boolean {
        val permission = ContextCompat.checkSelfPermission(
            requireContext(),
            "android.permission.ACCESS_FINE_LOCATION"
        )
        return locationManager.locationManager.isProviderEnabled("gps") && permission == 0
    }

    /**
     * MapView.onCreate is called first, because the MapView needs it before getMapAsync and the
     * other map calls below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.mapView as MapView).onCreate(savedInstanceState)

        // runBlocking makes both preference calls finish on this thread before the colors are
        // chosen; a null version is handled like any non-white theme.
        runBlocking { AppPreferences.load(requireContext()) }
        val version = runBlocking { AppPreferences.getAppVersion(requireContext()) } as AppVersion?
        val isWhite = version?.appConfig?.topBarTheme == "white"
        // Worked case: with topBarTheme "white", the container is white and tab text and indicator
        // use the primary color. Otherwise the container is primary, text is white and the tab
        // strip uses black10.
        val primary = if (isWhite) resources.getColor(android.R.color.white) else Color.parseColor(
            Constants.PRIMARY_COLOR
        )
        val textColor = if (isWhite) Color.parseColor(Constants.PRIMARY_COLOR) else resources.getColor(
            android.R.color.white
        )
        (binding.storeTabsContainer as FrameLayout).setBackgroundColor(primary)
        (binding.storeTabs as TabLayout).setBackgroundColor(
            resources.getColor(if (isWhite) android.R.color.white else R.color.black10)
        )
        (binding.storeTabs as TabLayout).setTabTextColors(ColorStateList.valueOf(textColor))
        (binding.storeTabs as TabLayout).setSelectedTabIndicatorColor(textColor)
        // The back button is shown whenever SCREEN_TYPE differs from PRIMARY's string, and also
        // when the argument is absent, since null never equals it.
        val showBack = requireArguments().getString("SCREEN_TYPE") != ScreenType.PRIMARY.toString()
        ((binding.toolbar as ToolbarBinding).rootView as RTToolbar).applyTitleWithListeners(
            if (requireArguments().getString("id") == null) Constants.STORES_TITLE else "Participating Stores",
            showBack,
            NavigationActionCallback(this, 2)
        )
        val toolbar = (binding.toolbar as ToolbarBinding).rootView as RTToolbar
        // The toolbar starts with a filter count of zero.
        toolbar.setFilterCount(0, true)

        // The map's own "my location" button is restyled; without Play services' map view (it
        // shows only its error message then) there is no such button.
        val parent = (binding.mapView as MapView).findViewById<View>(Integer.parseInt("1"))?.parent
        val btnMyLocation = (parent as View?)?.findViewById<ImageView>(Integer.parseInt("2"))
        btnMyLocation?.setBackgroundResource(R.drawable.circle_white)
        btnMyLocation?.setImageResource(R.drawable.ic_my_loc)
        btnMyLocation?.setColorFilter(Color.parseColor(Constants.PRIMARY_COLOR))

        val locationOffRoot = (binding.locationOff as LocationOffBinding).root
        // The banner is shown while location is unavailable; its turnOn text takes the primary
        // color.
        locationOffRoot.visibility = if (!isLocationEnabled()) View.VISIBLE else View.GONE
        ((binding.locationOff as LocationOffBinding).turnOn as TextView)
            .setTextColor(Color.parseColor(Constants.PRIMARY_COLOR))

        // Registration happens during view creation, which is before the fragment starts, as the
        // Activity Result API requires. The launcher is then handed to the turnOn click handler.
        val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), LocationPermissionListener(this))
        ((binding.locationOff as LocationOffBinding).turnOn as TextView)
            .setOnClickListener(ClickDispatcher(permissionLauncher, 6))
        (binding.mapView as MapView).getMapAsync(MapReadyCallbackImpl(this, version))

        // Filters are chosen by argument priority: an "id" wins over "route_additional_data", and
        // with neither present null filters are applied. The coordinates come from locationManager
        // at this moment.
        if (requireArguments().getString("id") != null) {
            storeViewModel.applyFilters(
                AppliedFiltersData(
                    locationManager.getLatitude(),
                    locationManager.getLongitude(),
                    entity_id = requireArguments().getString("id")
                )
            )
        } else if (requireArguments().getString("route_additional_data") != null) {
            // The route data is parsed as AppliedFiltersData, and its coordinates are replaced
            // with the current ones before it is applied.
            val additionalData = Gson().fromJson(
                requireArguments().getString("route_additional_data"),
                AppliedFiltersData::class.java
            ) as AppliedFiltersData
            additionalData.latitude = locationManager.getLatitude()
            additionalData.longitude = locationManager.getLongitude()
            storeViewModel.applyFilters(additionalData)
        } else {
            storeViewModel.applyFilters(null)
        }

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and not when the fragment is.
        storeViewModel.loadingStateFlow.observe(viewLifecycleOwner, CallbackObserver(4, StoreMapUpdater(this, 1)))

        // Builds the favorite toggle's background. When checked it shows a filled heart tinted
        // with the primary color, using SRC_IN so only the icon's opaque pixels take the color.
        // When unchecked it shows the untinted outline.
        val drawable = StateListDrawable()
        val drawableChecked: Drawable = BitmapDrawable(
            requireContext().resources,
            MapUtils.drawableToBitmap(requireContext(), R.drawable.ic_favorite_filled)
        )
        drawableChecked.colorFilter =
            PorterDuffColorFilter(Color.parseColor(Constants.PRIMARY_COLOR), PorterDuff.Mode.SRC_IN)
        // The negated attribute matches only the unchecked state, so each state maps to exactly
        // one icon.
        drawable.addState(intArrayOf(android.R.attr.state_checked), drawableChecked)
        drawable.addState(
            intArrayOf(-android.R.attr.state_checked),
            BitmapDrawable(
                requireContext().resources,
                MapUtils.drawableToBitmap(requireContext(), R.drawable.ic_favorite_border)
            )
        )
        (binding.storeDetail as ItemStoreDetailMapBinding).favToggle.background = drawable

        // Errors are observed with the same lifecycle owner as the loading state.
        storeViewModel.errorStateFlow.observe(viewLifecycleOwner, CallbackObserver(4, StoreMapUpdater(this, 2)))

        (binding.storeTabs as TabLayout).addOnTabSelectedListener(TabSelectionListener(this, 2))

        // Glide.with(this) ties the gas icon request to this fragment's lifecycle, so it is
        // cancelled when the fragment stops.
        Glide.with(this).load(version?.appConfig?.directoryGasIcon)
            .into((binding.storeDetail as ItemStoreDetailMapBinding).gasIcon)
    }

    /**
     * Builds two views for a store's marker: a default one from IconBinding and a selected one
     * from a separately inflated LayoutBinding. Both are tinted with the primary color and share
     * the badge rules and the corner shape. The store's map icon is then loaded as a bitmap with
     * Glide and handed to MarkerIconTarget, together with both views and the pixel size. Because
     * the load is asynchronous, this method returns before any icon exists.
     */
    fun createMarkerIcon(
        image: Place,
        jobOne: MapMarker?,
        toBuildBounds: Boolean
    ) {
        val defaultIconViewBinding = IconBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
        val stateList = ColorStateList.valueOf(Color.parseColor(Constants.PRIMARY_COLOR))
        (defaultIconViewBinding.container as LinearLayout).setBackgroundTintList(stateList)
        val iconRoot = defaultIconViewBinding.root
        iconRoot.setClipToOutline(true)
        // The corner radius comes from a dimension resource, already in pixels.
        val radius = resources.getDimension(R.dimen.radius_8dp)
        (defaultIconViewBinding.pointer as ImageView).setBackgroundTintList(stateList)
        val favBadge = defaultIconViewBinding.favBadge as ImageView
        // The badge shows when the store is either a user favorite or the default store. INVISIBLE
        // keeps its space, so the icon's size does not change. Example: user_favorite false and
        // default_store true gives a visible star badge.
        favBadge.visibility =
            if (!image.store.user_favorite && !image.store.default_store) View.INVISIBLE else View.VISIBLE
        favBadge.setColorFilter(Color.parseColor(Constants.PRIMARY_COLOR))
        favBadge.setImageResource(
            if (image.store.default_store) R.drawable.ic_star_badge else R.drawable.ic_fav_badge
        )
        // The selected look is a separate view tree, so the default icon's views stay unchanged.
        val selectedIconViewBinding = LayoutBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
        (selectedIconViewBinding.iconContainer as LinearLayout).setBackgroundTintList(stateList)
        (selectedIconViewBinding.storeTabs as ImageView).setBackgroundTintList(stateList)
        val selectedMapIcon = selectedIconViewBinding.mapView as ShapeableImageView
        selectedMapIcon.setStrokeColor(stateList)
        val selectedFavBadge = selectedIconViewBinding.locationOff as ImageView
        selectedFavBadge.visibility =
            if (!image.store.user_favorite && !image.store.default_store) View.INVISIBLE else View.VISIBLE
        selectedFavBadge.setColorFilter(Color.parseColor(Constants.PRIMARY_COLOR))
        selectedFavBadge.setImageResource(
            if (image.store.default_store) R.drawable.ic_star_badge else R.drawable.ic_fav_badge
        )
        (selectedIconViewBinding.toolbar as ImageView).setColorFilter(Color.parseColor(Constants.PRIMARY_COLOR))
        val gasPrice = image.store.map?.gas_price
        val iconImage = defaultIconViewBinding.image
        val priceText = defaultIconViewBinding.price
        val markerBackground = selectedIconViewBinding.storeTabsContainer
        val width: Int
        val height: Int
        val iconShape: ShapeAppearanceModel.Builder
        // Worked case with a price: the icon is 58×84 dp, only the top corners are rounded and the
        // price text is shown. Without a price it is 42×68 dp, all corners are rounded and the
        // text is gone.
        if (!gasPrice.isNullOrEmpty()) {
            priceText.setVisibility(View.VISIBLE)
            // At most five characters are kept: "3.4599" becomes "3.459", while "3.49" stays
            // whole.
            val substring = gasPrice.substring(0, if (gasPrice.length > 5) 5 else gasPrice.length)
            priceText.setText(substring)
            width = DisplayUtils.dpToPx(58, requireContext()).toInt()
            val selectedPriceText = markerBackground as TextView
            selectedPriceText.setVisibility(View.VISIBLE)
            selectedPriceText.setText(substring)
            height = DisplayUtils.dpToPx(84, requireContext()).toInt()
            val iconView = iconImage as ShapeableImageView
            val roundedCorners = iconView.getShapeAppearanceModel().toBuilder()
            roundedCorners.setTopLeftCornerSize(radius)
            roundedCorners.setTopRightCornerSize(radius)
            iconView.setShapeAppearanceModel(roundedCorners.build())
            iconShape = selectedMapIcon.getShapeAppearanceModel().toBuilder()
            iconShape.setTopLeftCornerSize(radius)
            iconShape.setTopRightCornerSize(radius)
        } else {
            priceText.setVisibility(View.GONE)
            width = DisplayUtils.dpToPx(42, requireContext()).toInt()
            (markerBackground as TextView).setVisibility(View.GONE)
            height = DisplayUtils.dpToPx(68, requireContext()).toInt()
            val iconView = iconImage as ShapeableImageView
            val roundedCorners = iconView.getShapeAppearanceModel().toBuilder()
            roundedCorners.setAllCornerSizes(radius)
            iconView.setShapeAppearanceModel(roundedCorners.build())
            iconShape = selectedMapIcon.getShapeAppearanceModel().toBuilder()
            iconShape.setAllCornerSizes(radius)
        }
        // The selected icon's shape is applied after either branch has set up its builder.
        selectedMapIcon.setShapeAppearanceModel(iconShape.build())
        val requestBuilder = Glide.with(requireContext()).asBitmap()
        val markerLoader = requestBuilder.load(image.store.map?.icon)
        markerLoader.into(
            MarkerIconTarget(
                defaultIconViewBinding,
                this,
                width,
                image,
                selectedIconViewBinding,
                height,
                jobOne,
                toBuildBounds
            )
        )
    }

    /**
     * When isDefault is true, the button reads "Remove as Go-To Store" with a close icon, tinted
     * in the general text color. Otherwise it offers to set the store, with a star in the primary
     * color. The icon is placed at the text's end.
     */
    fun updateGoToStoreButton(isDefault: Boolean) {
        (binding.storeDetail as ItemStoreDetailMapBinding).goToStore.setText(
            if (isDefault) "Remove as Go-To Store" else "Set as Go-To Store"
        )
        (binding.storeDetail as ItemStoreDetailMapBinding).goToStore.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(
                requireActivity(),
                if (isDefault) R.drawable.ic_close_12 else R.drawable.ic_star
            ),
            null
        )
        // TextViewCompat applies the drawable tint on API levels where TextView has no such
        // method.
        TextViewCompat.setCompoundDrawableTintList(
            (binding.storeDetail as ItemStoreDetailMapBinding).goToStore,
            ColorStateList.valueOf(if (isDefault) resources.getColor(R.color.RT_GENERAL_TEXT) else Color.parseColor(Constants.PRIMARY_COLOR))
        )
        (binding.storeDetail as ItemStoreDetailMapBinding).goToStore.setTextColor(if (isDefault) resources.getColor(R.color.RT_GENERAL_TEXT) else Color.parseColor(Constants.PRIMARY_COLOR))
    }

    /**
     * Shows a place's details and updates the selection on the map. It restores the previous
     * marker's icon and marks the new one. It then moves the camera, fades in the detail card and
     * fills it, hides the controls that guests may not use, and rebinds the card's click handlers
     * to this place.
     */
    fun showStore(
        place: Place,
        marker: MapMarker?
    ) {
        Timber.d(place.toString())
        val latLng = LatLng(place.store.latitude, place.store.longitude)

        // The previously selected marker gets its default icon back
        markerCallback?.setIcon(defaultIcon)
        // With a null marker, the previous marker is still reset but nothing new is selected, and
        // markerCallback keeps pointing at the reset marker.
        if (marker != null) {
            marker.setIcon(MarkerIconFactory.create(place.selectedIcon))
            markerCallback = marker
            // This place's default icon is kept so the marker can be restored when another one is
            // selected.
            defaultIcon = MarkerIconFactory.create(place.defaultIcon)
        }

        (binding.storeDetail as ItemStoreDetailMapBinding).root.setAlpha(0.0f)
        (binding.storeDetail as ItemStoreDetailMapBinding).root.setVisibility(View.VISIBLE)
        (binding.storeDetail as ItemStoreDetailMapBinding).root.animate().alpha(1.0f)

        val radius = (storeViewModel.storeList.value as AppliedFiltersData?)
            ?.filter?.location?.radius

        // The radius "all" fits all markers, if there are any, instead of centering on the store.
        // Any other value is read as whole metres: "5000" gives 5000, while a missing or
        // non-numeric value falls back to defaultRadius.
        if (radius == "all") {
            if (!markers.isEmpty()) {
                zoomToMarkers(markers)
            }
        } else {
            val radiusMetres = (storeViewModel.storeList.value as AppliedFiltersData?)
                ?.filter?.location?.radius
                ?.toIntOrNull()
                ?: storeViewModel.defaultRadius

            // The camera moves only for a place other than selectedPlace, compared with Place's
            // equals, and only once the map is ready.
            if (place != selectedPlace && isMapReady()) {
                gMap.animateCamera(
                    MapUtils.buildZoomUpdate(
                        latLng,
                        resources.displayMetrics.widthPixels,
                        radiusMetres
                    )
                )
            }
        }

        (binding.storeDetail as ItemStoreDetailMapBinding).place = place
        // A null or empty logo hides the logo view.
        val logo = place.store.logo
        (binding.storeDetail as ItemStoreDetailMapBinding).logo.setVisibility(
            if (!logo.isNullOrEmpty()) View.VISIBLE else View.GONE
        )

        Glide.with(this).load(place.store.logo)
            .into((binding.storeDetail as ItemStoreDetailMapBinding).logo)

        (binding.storeDetail as ItemStoreDetailMapBinding).distance.setText(place.distString)

        // A null gas list is treated as empty, which hides the gas section and its underline.
        val gasList = place.store.gas ?: emptyList()
        if (gasList.isNotEmpty()) {
            (binding.storeDetail as ItemStoreDetailMapBinding).gasContainer.visibility = View.VISIBLE
            (binding.storeDetail as ItemStoreDetailMapBinding).underline.visibility = View.VISIBLE
            (binding.storeDetail as ItemStoreDetailMapBinding).gasList.adapter = GasPriceAdapter(gasList)
            (binding.storeDetail as ItemStoreDetailMapBinding).gasList.addOnScrollListener(x_2(this@StoreMapFragment, 3))
        } else {
            (binding.storeDetail as ItemStoreDetailMapBinding).gasContainer.visibility = View.GONE
            (binding.storeDetail as ItemStoreDetailMapBinding).underline.visibility = View.GONE
        }

        // The separator dot is only needed between a status and a distance
        val dotVisible = if (!place.store.status?.text.isNullOrEmpty()) {
            // Example: status "Open" with distance "1.2 mi" shows the dot, while an empty status
            // hides it whatever the distance.
            !place.distString.isNullOrEmpty()
        } else {
            false
        }
        (binding.storeDetail as ItemStoreDetailMapBinding).dot.visibility =
            if (dotVisible) View.VISIBLE else View.GONE

        // The status color is parsed only when present; a value that Color.parseColor cannot read
        // throws IllegalArgumentException.
        if (!place.store?.status?.color.isNullOrEmpty()) {
            (binding.storeDetail as ItemStoreDetailMapBinding).status
                .setTextColor(Color.parseColor(place.store.status.color))
        }
        (binding.storeDetail as ItemStoreDetailMapBinding).viewDetails
            .setTextColor(Color.parseColor(Constants.PRIMARY_COLOR))
        (binding.storeDetail as ItemStoreDetailMapBinding).root.setOnClickListener(MapMarkerClick(place, this))
        // The go-to-store button reflects this place's default_store flag.
        updateGoToStoreButton(place.store.default_store)

        (binding.storeDetail as ItemStoreDetailMapBinding).goToStore.visibility =
            if (!Session.isGuest()) View.VISIBLE else View.GONE
        (binding.storeDetail as ItemStoreDetailMapBinding).dot3.visibility =
            if (!Session.isGuest()) View.VISIBLE else View.GONE
        (binding.storeDetail as ItemStoreDetailMapBinding).favToggle.visibility =
            if (Session.isGuest()) View.GONE else View.VISIBLE

        (binding.storeDetail as ItemStoreDetailMapBinding).goToStore.setOnClickListener(
            DispatchingClickListener(place, this, marker, 9)
        )
        (binding.storeDetail as ItemStoreDetailMapBinding).favToggle.setOnClickListener(MapMarkerClick(this, place))
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
