/*
 * Shows one store's detail screen: a bottom sheet with the store's name, address, phone, distance,
 * optional logo and info sections, and, when a feature flag is on, an embedded map with a tinted
 * store marker and optional travel directions. The store arrives through the primary constructor.
 * onSaveInstanceState writes it to the saved state as JSON, and onCreate reads it back and also
 * reads the navigator-map flag. onCreateView inflates the layout and builds the binding, and
 * onViewCreated then tints views with the theme's primary color and attaches listeners. The flag
 * gates the onCreate, onResume, onPause and onDestroy calls forwarded to binding.listener, so it
 * must keep the value it had when onViewCreated ran.
 */
package com.torlarel.app.fragment

import android.Manifest
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope

import com.GoodtoGo.finder.R
import com.bumptech.glide.Glide
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.torlarel.app.activity.CallbackAdapter
import com.torlarel.app.model.AppVersion
import com.torlarel.app.model.StoreData

import analytics.Analytics
import app.api.ServiceFactory as ApiClient
import app.injection.BaseHiltFragment
import bindings.GameBinding
import bindings.ToolbarBinding2
import app.ui.click.SwitchClickListener
import util.ColorUtil
import androidx.core.content.ContextCompat as ColorStateListLoader
import app.dialogs.AppConfig as ThemeColors
import app.dialogs.PrefsStore
import app.ui3.DispatchClickListener
import app.ui.UiUtils
import common.ScreenshotUtilsKt.drawableResToBitmap
import app.location.LocationTracker
import app.core.MapUtils
import com.google.android.gms.maps.model.BitmapDescriptorFactory as MarkerIcons
import app.camera.MediaUtils
import app.network.ServiceHolder
import app.discounts.feed.ScrollChangeListener
import app.ui.sheet.SheetCallback
import app.support.AppTaskHandler
import app.feed.dispatch.DeferredBindRunnable
import androidx.transition.AutoTransition as SheetTransition
import androidx.viewbinding.ViewBindings

import kotlinx.coroutines.launch

import java.util.HashMap

/**
 * The store is held in two properties, storeData and store. onCreate reassigns both from saved
 * state, onSaveInstanceState writes store, and onViewCreated and its helpers read storeData, so
 * code that replaces one should replace the other.
 */
class StoreDetailFragment(var storeData: StoreData) : BaseHiltFragment(13) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    // A rotation or a process restore recreates the screen through this constructor; onCreate
    // takes the store back from the saved state.
    constructor() : this(StoreData())

    @JvmField var store: StoreData = storeData
    /**
     * Read for the user's latitude and longitude in requestDirections and in the distance
     * calculation. It is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationManager: LocationTracker
    /**
     * Stays false until onCreate reads the feature flag.
     */
    var navigatorMapEnabled = false
    /**
     * Assigned only in onCreateView, and only once every required child view has been found.
     */
    lateinit var binding: GameBinding
    lateinit var adapter: AppTaskHandler
    lateinit var rtService: ServiceHolder

    /**
     * If the saved state holds a "store" JSON string, it replaces both store references, so a
     * fragment recreated with an empty StoreData shows the original store again. The flag is not
     * saved; it is read again on every creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("store")?.let {
            storeData = Gson().fromJson(it, StoreData::class.java)
            store = storeData
        }
        navigatorMapEnabled =
            PrefsStore.getAppVersion().featuresData.attributes.storeNavigatorMap

    }

    /**
     * Looks up each required child in turn. missingId is updated before each lookup, so a failed
     * lookup leaves it naming the view that was absent. For example, if mapParent is found but
     * mapView is not, missingId holds R.id.mapView and the exception names it. binding is built
     * and the root returned only when every lookup succeeds.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_store_detail, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.background
        val background = ViewBindings.findChildViewById(view, R.id.background) as FrameLayout?
        if (background != null) {
            missingId = R.id.bottomSheetContainer
            val bottomSheetContainer = ViewBindings.findChildViewById<View>(view, R.id.bottomSheetContainer)
            if (bottomSheetContainer != null) {
                val bottomSheetBinding = ToolbarBinding2.bind(bottomSheetContainer)
                missingId = R.id.drive
                val drive = ViewBindings.findChildViewById(view, R.id.drive) as RadioButton?
                if (drive != null) {
                    missingId = R.id.mapParent
                    val mapParent = ViewBindings.findChildViewById(view, R.id.mapParent) as RelativeLayout?
                    if (mapParent != null) {
                        missingId = R.id.mapView
                        val mapView = ViewBindings.findChildViewById(view, R.id.mapView) as MapView?
                        if (mapView != null) {
                            missingId = R.id.navigate
                            val navigate = ViewBindings.findChildViewById(view, R.id.navigate) as Button?
                            if (navigate != null) {
                                missingId = R.id.navigationContainer
                                val navigationContainer =
                                    ViewBindings.findChildViewById(view, R.id.navigationContainer) as RadioGroup?
                                if (navigationContainer != null) {
                                    // The inflated root must be a CoordinatorLayout, or this cast
                                    // throws. It is passed to GameBinding in two argument
                                    // positions.
                                    val root = view as CoordinatorLayout
                                    val scrollBottomText =
                                        ViewBindings.findChildViewById(view, R.id.scrollBottomText) as TextView?
                                    if (scrollBottomText != null) {
                                        val walk = ViewBindings.findChildViewById(view, R.id.walk) as RadioButton?
                                        if (walk != null) {
                                            binding = GameBinding(
                                                root, background, bottomSheetBinding, drive, mapParent, mapView,
                                                navigate, navigationContainer, root, scrollBottomText, walk
                                            )
                                            return root
                                        }
                                        // scrollBottomText and walk are looked up before missingId
                                        // is updated, so their ids are recorded here, after the
                                        // failed lookup.
                                        missingId = R.id.walk
                                    } else {
                                        missingId = R.id.scrollBottomText
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Gson serializes the whole store under the "store" key, the same key onCreate reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("store", Gson().toJson(store))
    }

    override fun onDestroyView() {
        if (navigatorMapEnabled) {
            // This runs before super.onDestroyView(), whereas Z0 and c1 call super first. Keep that order
            // when editing.
            binding.listener.onDestroy()
        }
        super.onDestroyView()
    }

    /**
     * The map view's pause is forwarded after the fragment's own. The flag guard matches
     * onViewCreated, which calls binding.listener.onCreate only when the flag is true.
     */
    override fun onPause() {
        super.onPause()
        if (navigatorMapEnabled) {
            binding.listener.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (navigatorMapEnabled) {
            binding.listener.onResume()
        }
    }

    fun requestDirections(storeData: StoreData, travelMode: String) {
        val origin =
            LatLng(locationManager.latitude, locationManager.longitude)

        val dest = LatLng(
            storeData.latitude.toDouble(),
            storeData.longitude.toDouble()
        )
        // Fails fast if rtService is not initialized
        rtService
        val cb = CallbackAdapter(travelMode, this, 11)

        ApiClient.getService().getDirections(MapUtils.buildDirectionsUrl(requireContext(), travelMode, origin, dest))
            .enqueue(cb as retrofit2.Callback<com.torlarel.app.map.model.Directions>)
    }

    /**
     * Runs after onCreateView has set binding. The bottom-sheet behavior is obtained near the
     * start, the sheet content is filled, and only then is the sheet collapsed and the sheet
     * callback added.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val params: MutableMap<String, String> = HashMap()
        params["store_id"] = storeData.id.toString()
        params["store_name"] = storeData.name.toString()
        // Logs a "View Store" event with the store's id and name as strings.
        Analytics.logEvent("View Store", params)

        // clipToOutline together with the rounded GradientDrawable background clips this view's
        // content to 12 dp corners. The cast throws if the background is a different drawable
        // type.
        binding.domain.clipToOutline = true
        (binding.domain.background as GradientDrawable).cornerRadius =
            UiUtils.dpToPx(12, requireContext())

        (binding.load.background as GradientDrawable).setColor(
            Color.parseColor(ThemeColors.primaryColor)
        )

        binding.createSession.setTextColor(Color.parseColor(ThemeColors.primaryColor))
        binding.hide.setTextColor(Color.parseColor(ThemeColors.primaryColor))

        // compoundDrawables is ordered left, top, right, bottom, so index 1 is the top drawable.
        // SRC_IN replaces its colors with the primary color and keeps its shape.
        binding.hide.compoundDrawables[1].setColorFilter(
            Color.parseColor(ThemeColors.primaryColor),
            PorterDuff.Mode.SRC_IN
        )

        binding.createSession.compoundDrawables[1].setColorFilter(
            Color.parseColor(ThemeColors.primaryColor),
            PorterDuff.Mode.SRC_IN
        )

        (((binding.hide.background as StateListDrawable).constantState as DrawableContainer.DrawableContainerState?)
            ?.children?.get(1) as GradientDrawable).setStroke(
            UiUtils.dpToPx(1, requireContext()).toInt(),
            Color.parseColor(ThemeColors.primaryColor)
        )

        (((binding.createSession.background as StateListDrawable).constantState as DrawableContainer.DrawableContainerState?)
            ?.children?.get(1) as GradientDrawable).setStroke(
            UiUtils.dpToPx(1, requireContext()).toInt(),
            Color.parseColor(ThemeColors.primaryColor)
        )

        // A result of 0 is PackageManager.PERMISSION_GRANTED. The raw value is handed to
        // StoreMarkerCallback.
        val locationPermission = ColorStateListLoader.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        // Without the flag, binding.domain is hidden and binding.listener never receives onCreate,
        // which is why the other lifecycle forwards check the same flag.
        if (!navigatorMapEnabled) {
            binding.domain.visibility = View.GONE
        } else {
            binding.listener.onCreate(savedInstanceState)

            // Finds a view inside binding.listener by a runtime id, then a sibling of that view
            // through its parent. The cast throws if the sibling is not an ImageView.
            val locationButton =
                (binding.listener.findViewById<View>(("1").toInt())
                    .parent as View).findViewById<View>(("2").toInt()) as ImageView

            locationButton.setBackgroundResource(R.drawable.circle_white)
            locationButton.setImageResource(R.drawable.ic_my_loc)
            locationButton.setColorFilter(Color.parseColor(ThemeColors.primaryColor))

            // Moves locationButton from top to bottom alignment within its RelativeLayout parent,
            // with 30 px right and bottom margins. Calling addRule with 0 clears the earlier top
            // rule.
            val rlp =
                locationButton.layoutParams as RelativeLayout.LayoutParams
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            rlp.setMargins(0, 0, 30, 30)

            // The marker bitmap is drawn onto itself through a paint with an SRC_IN primary-color
            // filter, tinting its pixels before it becomes the marker icon.
            val paint = Paint()
            paint.colorFilter =
                PorterDuffColorFilter(
                    Color.parseColor(ThemeColors.primaryColor),
                    PorterDuff.Mode.SRC_IN
                )

            val locationIconBitmap = drawableResToBitmap(
                getContext(),
                R.drawable.ic_location_marker_map
            )
            val canvas = Canvas(locationIconBitmap)
            canvas.drawBitmap(locationIconBitmap, 0f, 0f, paint)

            val icon = MarkerIcons.fromBitmap(locationIconBitmap)

            // Once the map is ready, StoreMarkerCallback receives the fragment, the tinted icon
            // and the permission result.
            binding.listener.getMapAsync(
                StoreMarkerCallback(
                    this@StoreDetailFragment,
                    icon, locationPermission
                )
            )
        }

        binding.load.setOnClickListener(
            DispatchClickListener(
                this@StoreDetailFragment, 28
            )
        )

        // The behavior is taken from the bottom-sheet root. The posted runnable runs on a later
        // main-thread pass, after this method has returned.
        val bottomSheetBehavior = BottomSheetBehavior.from(
            binding.commendation.root
        )
        binding.business.post(
            DeferredBindRunnable(
                bottomSheetBehavior,
                17, this@StoreDetailFragment
            )
        )

        val params2: MutableMap<String, String> = HashMap()
        params2["store_id"] = storeData.id.toString()
        params2["store_name"] = storeData.name

        // These are converted once here for MapLaunchListener further down.
        val storeLatitude = storeData.latitude.toFloat()
        val storeLongitude = storeData.longitude.toFloat()
        val locationData = storeData.locationData
        // String.format prints null fields as "null". The catch applies only when building the
        // text throws, and then shows a fixed message.
        try {
            binding.commendation.address.text = String.format(
                "%s %s, %s %s",
                locationData.address, locationData.city, locationData.state, locationData.zip
            )
        } catch (e: Exception) {
            binding.commendation.address.text = "Failed to get address"
        }

        binding.commendation.storeName.text = storeData.name

        try {
            binding.commendation.phone.setTextColor(Color.parseColor(ThemeColors.primaryColor))
            binding.commendation.phone.text = locationData.display_phone
        } catch (e: Exception) {
            binding.commendation.phone.text = "Failed to get phone number."
        }


        // Permission is checked again here instead of reusing locationPermission. The distance
        // text is set only when permission is granted; otherwise the view keeps whatever text the
        // layout gives it.
        if (ColorStateListLoader.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == 0
        ) {
            val sourceLocation = Location("src_loc")
            sourceLocation.longitude = locationManager.longitude
            sourceLocation.latitude = locationManager.latitude

            val destLocation = Location("dst_loc")
            // If the store coordinates cannot be converted, the destination is set equal to the
            // source, so the distance comes out as zero.
            try {
                destLocation.longitude = storeData.longitude.toFloat().toDouble()
                destLocation.latitude = storeData.latitude.toFloat().toDouble()
            } catch (e: Exception) {
                destLocation.longitude = sourceLocation.longitude
                destLocation.latitude = sourceLocation.latitude
            }

            val distanceMeters = MediaUtils.formatDistanceMiles(sourceLocation, destLocation)

            binding.commendation.distance.text = distanceMeters
        }

        (binding.commendation.mapButton.background as GradientDrawable).setColor(
            Color.parseColor(ThemeColors.primaryColor)
        )

        // The listener receives the store and the coordinates converted above.
        binding.commendation.mapButton.setOnClickListener(
            MapLaunchListener(
                storeData,
                storeLatitude,
                storeLongitude,
                this@StoreDetailFragment,
            )
        )

        (binding.commendation.directionsButton.background as GradientDrawable).setColor(
            Color.parseColor(
                ThemeColors.primaryColor
            )
        )

        binding.commendation.directionsButton.setOnClickListener(
            SwitchClickListener(
                locationData, 28,
                this@StoreDetailFragment
            )
        )

        binding.commendation.logo.clipToOutline = true

        // The config value is cast to Boolean. When it is false, the logo shrinks to 0 by 0 and
        // the name's start margin is removed, so the name moves into the logo's space.
        if (PrefsStore.getAppConfig().showBusinessLogo as kotlin.Boolean) {
            Glide.with(this@StoreDetailFragment)
                .load(storeData.logo)
                .into(binding.commendation.logo)
        } else {
            //remove logo
            val logoLayoutParams = binding.commendation.logo.layoutParams
            logoLayoutParams.height = 0
            logoLayoutParams.width = 0
            binding.commendation.logo.layoutParams = logoLayoutParams

            val linearLayoutParams =
                binding.commendation.storeName.layoutParams as ConstraintLayout.LayoutParams
            linearLayoutParams.marginStart = 0
            binding.commendation.storeName.layoutParams = linearLayoutParams
        }

        // sectionContainer is cleared first so rebuilding does not duplicate rows. A section of
        // type "table" gets one row per entry, with the label on the left and the content on the
        // right. Every other type packs two entries per row and shows only their labels.
        if (storeData.sectionData != null) {
            binding.commendation.sectionContainer.visibility = View.VISIBLE
            binding.commendation.sectionContainer.removeAllViews()

            for (i in 0 until storeData.sectionData.size) {
                val sectionData = storeData.sectionData[i]
                val childLayout =
                    LayoutInflater.from(getContext()).inflate(
                        R.layout.store_info_section,
                        binding.commendation.sectionContainer,
                        false
                    ) as LinearLayout
                val label = childLayout.findViewById<TextView>(R.id.sectionTitle)
                label.text = sectionData.label
                binding.commendation.sectionContainer.addView(childLayout)

                if (sectionData.type == "table") {
                    val data = sectionData.data
                    for (j in data.indices) {
                        val datum = data[j]
                        val itemView = LayoutInflater.from(
                            getContext()
                        ).inflate(R.layout.item_list, childLayout, false) as LinearLayout
                        val item = itemView.findViewById<TextView>(R.id.item)
                        item.text = datum.label
                        item.setTextColor(Color.parseColor(datum.color))
                        val value = itemView.findViewById<TextView>(R.id.value)
                        value.text = datum.content
                        value.setTextColor(Color.parseColor(datum.color))
                        // The underline flag is shown as bold text; no underline is drawn.
                        item.typeface =
                            if (data[j].underline as kotlin.Boolean) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                        value.typeface =
                            if (data[j].underline as kotlin.Boolean) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                        // Highlighted rows get the primary color passed through
                        // ColorUtil.withAlpha with 20. Rows with a null or false highlight are
                        // white.
                        itemView.setBackgroundColor(
                            if (storeData.sectionData[i].data[j].highlight != null && storeData.sectionData[i].data[j].highlight == true) ColorUtil.withAlpha(
                                Color.parseColor(ThemeColors.primaryColor),
                                20
                            ) else Color.WHITE
                        )
                        childLayout.addView(itemView)
                    }
                } else {
                    // A missing flag counts as false, and the icons then keep their layout
                    // visibility.
                    val traitIcons: Boolean =
                        PrefsStore.getAppVersion().featuresData.attributes.showStoreAmenityIcons
                            ?: false
                    // Two entries per row: one on the item side, one on the value side
                    for (j in 0 until sectionData.data.size step 2) {
                        val itemView = LayoutInflater.from(
                            getContext()
                        ).inflate(R.layout.item_list, childLayout, false) as LinearLayout
                        val item = itemView.findViewById<TextView>(R.id.item)
                        val itemIcon = itemView.findViewById<ImageView>(R.id.itemIcon)
                        if (traitIcons) {
                            itemIcon.visibility = View.VISIBLE
                        }

                        // The tint is applied even when no image is loaded, so it also colors
                        // whatever the layout's ImageView already shows.
                        itemIcon.setColorFilter(Color.parseColor(sectionData.data[j].color))
                        if (!sectionData.data[j].image.isNullOrEmpty()) {
                            Glide.with(this@StoreDetailFragment)
                                .load(sectionData.data[j].image)
                                .into(itemIcon)
                        }
                        item.text = sectionData.data[j].label
                        item.typeface =
                            if (sectionData.data[j].underline as kotlin.Boolean) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                        item.setTextColor(Color.parseColor(sectionData.data[j].color))
                        val value = itemView.findViewById<TextView>(R.id.value)
                        value.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        val valueIcon =
                            itemView.findViewById<ImageView>(
                                R.id.valueIcon
                            )
                        if (traitIcons) {
                            valueIcon.visibility = View.VISIBLE
                        }

                        // The value side is filled only when a second entry exists. For 5 entries,
                        // rows start at j = 0, 2 and 4, and the last row shows only its item side.
                        if (j + 1 < sectionData.data.size) {
                            valueIcon.setColorFilter(Color.parseColor(sectionData.data[j + 1].color))
                            if (!sectionData.data[j + 1].image.isNullOrEmpty()) {
                                Glide.with(this@StoreDetailFragment)
                                    .load(sectionData.data[j + 1].image)
                                    .into(valueIcon)
                            }
                            value.text = sectionData.data[j + 1].label
                            value.typeface =
                                if (sectionData.data[j + 1].underline as kotlin.Boolean) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                            value.setTextColor(Color.parseColor(sectionData.data[j + 1].color))
                        }
                        childLayout.addView(itemView)
                    }
                }
            }
        } else {
            binding.commendation.sectionContainer.visibility = View.GONE
        }

        val config: AppVersion.AppConfig = PrefsStore.getAppConfig()
        val autoTransition = SheetTransition()

        // When directions are enabled, binding.localId is shown, its checked-change listener gets
        // the fragment and a shared AutoTransition, and an initial "driving" request is sent.
        if (config.directionsEnabled as kotlin.Boolean) {
            binding.localId.visibility = View.VISIBLE
            binding.localId.setOnCheckedChangeListener(
                TravelModeListener(this@StoreDetailFragment, autoTransition)
            )

            requestDirections(storeData, "driving")
        }

        // The sheet starts collapsed. The launched job runs in the fragment's lifecycle scope, so
        // it is cancelled when the fragment's lifecycle is destroyed.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        lifecycleScope.launch(block = StoreDetailJob(this@StoreDetailFragment, null))
        // View.setOnScrollChangeListener exists only from API 23, so on older devices
        // binding.hintText is hidden instead.
        if (Build.VERSION.SDK_INT >= 23) {
            binding.commendation.scrollView.setOnScrollChangeListener(ScrollChangeListener(this@StoreDetailFragment, 1))
        } else {
            binding.hintText.visibility = View.GONE
        }

        // SheetCallback receives this fragment and is notified of the sheet's state changes and
        // slides.
        bottomSheetBehavior.addBottomSheetCallback(SheetCallback(this@StoreDetailFragment, 3))
    }


}
