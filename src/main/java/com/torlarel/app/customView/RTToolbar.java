/*
 * Custom toolbar whose views come from a ToolbarBinding2 bound in onFinishInflate, where the app
 * configuration is also loaded, so the view methods must only run after inflation. applyTitle sets
 * the title and chooses a white or primary-color theme, tinting icons and labels to match. It also
 * swaps the title for a full-width image when configured, and shows or hides the back button,
 * right-side group and points view. applyTitleWithListeners runs applyTitle, then wires each
 * tappable view to one ToolbarActions. The badge, filter, subtitle and alignment setters adjust
 * single parts, and because applyTitle hides the subtitle and recenters the title, they must be
 * called after it.
 */
package com.torlarel.app.customView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.AppUtils;

import com.GoodtoGo.finder.R;
import com.bumptech.glide.Glide;
import com.torlarel.app.model.AppVersion;

import app.dialogs.AppConfig;

import app.navigation.InjectableToolbar;
import app.navigation.ToolbarActions;
import app.navigation.ToolbarClickListener;
import app.navigation.ToolbarConfigLambda;

import app.databinding.ToolbarBinding2;

import kotlin.text.StringsKt;

import app.loyalty.LoyaltyRepository;

import app.coroutines.CoroutineRunner;

public final class RTToolbar extends InjectableToolbar {
    /**
     * Supplied from outside through setDataStoreManager; getDataStoreManager calls
     * AppUtils.throwUninitialized while it is still null.
     */
    public LoyaltyRepository dataStoreManager;

    /**
     * Null until onFinishInflate binds it; every method re-reads it and calls
     * AppUtils.throwUninitialized if it is still null.
     */
    public ToolbarBinding2 binding;
    /**
     * Filled in onFinishInflate and may stay null, in which case applyTitle never picks the white
     * theme or the full-width image, and setBadgeCount always updates the badge.
     */
    public AppVersion.AppConfig appConfig;

    public static final int DEFAULT_VALUE = 0;

    public final LoyaltyRepository getDataStoreManager() {
        LoyaltyRepository repository = this.dataStoreManager;
        if (repository == null) {
            AppUtils.throwUninitialized("dataStoreManager");
        }

        return repository;
    }

    public final void setDataStoreManager(LoyaltyRepository dataStoreManager) {
        AppUtils.requireNonNullParameter(dataStoreManager, "<set-?>");
        this.dataStoreManager = dataStoreManager;
    }

    /**
     * Restyles the whole toolbar for one screen. A backButtonType of exactly 1 shows the back
     * button and right-side group; any other value hides both, along with the points view.
     * isToolbarForOrderHistory only gates the full-width image. The method ends by centering the
     * title and hiding the subtitle, so any setSubTitle or setTitleAlignment call must come after
     * it.
     */
    public final void applyTitle(String title, int backButtonType, boolean isToolbarForOrderHistory) {
        boolean whiteTheme = false;
        boolean fullWidthImage = false;
        ToolbarBinding2 toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }

        ((TextView) toolbarBinding.titleText).setText(title);

        // The white theme needs topBarTheme exactly "white" and a non-empty title that contains
        // neither "Menu" nor AppConfig.storeName, both compared case-sensitively. For example,
        // with theme "white" a title "Cart" gets the white theme, but "Main Menu" keeps the
        // primary color.
        if (this.appConfig != null && this.appConfig.topBarTheme != null && this.appConfig.topBarTheme.equals("white") && title != null && !title.isEmpty() && !StringsKt.contains(title, "Menu", false) && !StringsKt.contains(title, AppConfig.storeName, false)) {
            whiteTheme = true;
        }

        // The full-width image replaces the title only when a URL is configured and the caller
        // passes true.
        if (this.appConfig != null && this.appConfig.fullWidthImageUrl != null && isToolbarForOrderHistory) {
            fullWidthImage = true;
        }

        if (whiteTheme) {
            setBackgroundColor(getResources().getColor(android.R.color.white));
        } else {
            // AppConfig.primaryColor must be a form Color.parseColor accepts, such as "#RRGGBB".
            // Otherwise it throws IllegalArgumentException here and again below.
            setBackgroundColor(Color.parseColor(AppConfig.primaryColor));
        }

        // Foreground color for icons and labels: the general text color on the white background,
        // otherwise white on the primary-color background.
        int color = whiteTheme ? getResources().getColor(R.color.RT_GENERAL_TEXT) : getResources().getColor(android.R.color.white);

        // Back and cart icons are tinted with MULTIPLY, while the filter and menu icons below use
        // the single-argument setColorFilter, which applies SRC_ATOP.
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }

        ((ImageView) toolbarBinding.ivBack).setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((ImageView) toolbarBinding.ivCart).setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((ImageView) toolbarBinding.ivFilterEmpty).setColorFilter(color);
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((ImageView) toolbarBinding.ivMenu).setColorFilter(color);
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((TextView) toolbarBinding.titleText).setTextColor(color);
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((TextView) toolbarBinding.tvSubtitle).setTextColor(color);
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((TextView) toolbarBinding.tvQuitSignup).setTextColor(color);
        // The applied-filter badge takes the foreground color as its background tint, so its text
        // color below is the opposite: white on a dark tint in the white theme, and the primary
        // color on a white tint otherwise.
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((TextView) toolbarBinding.tvFilterApplied).setBackgroundTintList(ColorStateList.valueOf(color));
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }

        int textColor = whiteTheme ? this.getResources().getColor(android.R.color.white) : Color.parseColor(AppConfig.primaryColor);

        ((TextView) toolbarBinding.tvFilterApplied).setTextColor(textColor);

        // The cart badge text uses the general text color in the white theme and the primary color
        // otherwise.
        textColor = whiteTheme ? this.getResources().getColor(R.color.RT_GENERAL_TEXT) : Color.parseColor(AppConfig.primaryColor);
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }

        ((TextView) toolbarBinding.tvBadge).setTextColor(textColor);

        // INVISIBLE rather than GONE keeps whichever of the title container or image is hidden
        // still taking up its layout space. Glide reloads the configured URL each time this branch
        // runs.
        if (fullWidthImage) {
            toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                AppUtils.throwUninitialized("binding");
            }
            View titleContainer = toolbarBinding.titleContainer;
            AppUtils.requireNonNullConcat(titleContainer, "binding.titleContainer");
            titleContainer.setVisibility(View.INVISIBLE);
            toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                AppUtils.throwUninitialized("binding");
            }
            ImageView fullWidthImage2 = (ImageView) toolbarBinding.ivFullWidth;
            AppUtils.requireNonNullConcat(fullWidthImage2, "binding.fullWidthImg");
            fullWidthImage2.setVisibility(View.VISIBLE);
            toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                AppUtils.throwUninitialized("binding");
            }

            // appConfig cannot be null here, because fullWidthImage was only set when it was
            // non-null.
            Glide.with(this)
                    .load(this.appConfig != null ? this.appConfig.fullWidthImageUrl : null).into((ImageView) toolbarBinding.ivFullWidth);
        } else {
            toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                AppUtils.throwUninitialized("binding");
            }
            ImageView fullWidthImage2 = (ImageView) toolbarBinding.ivFullWidth;
            AppUtils.requireNonNullConcat(fullWidthImage2, "binding.fullWidthImg");
            fullWidthImage2.setVisibility(View.INVISIBLE);
            toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                AppUtils.throwUninitialized("binding");
            }
            View titleContainer = toolbarBinding.titleContainer;
            AppUtils.requireNonNullConcat(titleContainer, "binding.titleContainer");
            titleContainer.setVisibility(View.VISIBLE);
        }

        if (backButtonType == 1) {
            toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                AppUtils.throwUninitialized("binding");
            }
            ((ImageView) toolbarBinding.ivBack).setVisibility(View.VISIBLE);
            toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                AppUtils.throwUninitialized("binding");
            }

            ((RelativeLayout) toolbarBinding.layoutRight).setVisibility(View.VISIBLE);
            // The points view appears only when the title exactly equals the point_rewards string
            // resource, and only while the back button is shown.
            if (title != null && title.equals(this.getContext().getString(R.string.point_rewards))) {
                toolbarBinding = this.binding;
                if (toolbarBinding == null) {
                    AppUtils.throwUninitialized("binding");
                }
                toolbarBinding.pointsView.setVisibility(View.VISIBLE);
            } else {
                toolbarBinding = this.binding;
                if (toolbarBinding == null) {
                    AppUtils.throwUninitialized("binding");
                }
                toolbarBinding.pointsView.setVisibility(View.GONE);
            }
        } else {
            // Any backButtonType other than 1 hides the right-side group, the back button and the
            // points view together.
            toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                AppUtils.throwUninitialized("binding");
            }
            ((RelativeLayout) toolbarBinding.layoutRight).setVisibility(View.GONE);
            toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                AppUtils.throwUninitialized("binding");
            }
            ((ImageView) toolbarBinding.ivBack).setVisibility(View.GONE);
            toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                AppUtils.throwUninitialized("binding");
            }
            toolbarBinding.pointsView.setVisibility(View.GONE);
        }

        // Re-centers the title and sets the same title text again, so a setTitleAlignment call
        // made before applyTitle is undone.
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((TextView) toolbarBinding.titleText).setGravity(Gravity.CENTER);
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((TextView) toolbarBinding.titleText).setText(title);
        // The subtitle is hidden with GONE (8) on every call; setSubTitle shows it again only for
        // non-blank text.
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((TextView) toolbarBinding.tvSubtitle).setVisibility(8);
    }

    /**
     * The same with the back button given as a flag: true shows it (back button type 1), false
     * hides it (type 0).
     */
    public final void applyTitleWithListeners(String title, boolean showBack, ToolbarActions callbacks) {
        applyTitleWithListeners(title, showBack ? 1 : 0, callbacks);
    }

    /**
     * Styles through applyTitle with isToolbarForOrderHistory always true, so the full-width image
     * shows whenever appConfig has a URL. Then each tappable view gets a ToolbarClickListener
     * holding the same callbacks and a distinct number. The numbers run from the back button (0)
     * through the points view, menu, cart, cart badge, notification, quit-signup label and
     * empty-filter icon to the applied-filter badge (8).
     */
    public final void applyTitleWithListeners(String title, int backButtonType, ToolbarActions callbacks) {
        this.applyTitle(title, backButtonType, true);
        ToolbarBinding2 toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }

        ((ImageView) toolbarBinding.ivBack).setOnClickListener(new ToolbarClickListener(callbacks, 0));
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }

        toolbarBinding.pointsView.setOnClickListener(new ToolbarClickListener(callbacks, 1));
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((ImageView) toolbarBinding.ivMenu).setOnClickListener(new ToolbarClickListener(callbacks, 2));
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((ImageView) toolbarBinding.ivCart).setOnClickListener(new ToolbarClickListener(callbacks, 3));
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((TextView) toolbarBinding.tvBadge).setOnClickListener(new ToolbarClickListener(callbacks, 4));
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        toolbarBinding.ivNotification.setOnClickListener(new ToolbarClickListener(callbacks, 5));
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((TextView) toolbarBinding.tvQuitSignup).setOnClickListener(new ToolbarClickListener(callbacks, 6));
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((ImageView) toolbarBinding.ivFilterEmpty).setOnClickListener(new ToolbarClickListener(callbacks, 7));
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((TextView) toolbarBinding.tvFilterApplied).setOnClickListener(new ToolbarClickListener(callbacks, 8));
    }

    /**
     * Does nothing while appConfig has a full-width image URL. Otherwise it writes the count,
     * hides both the badge and the cart icon, then shows at most one of them, and only if isShown
     * is true: the badge for a positive count, the cart icon for zero or a negative count. For
     * example, count 3 shows "3", count 0 shows the bare cart, and isShown false leaves both
     * hidden.
     */
    public final void setBadgeCount(int count, boolean isShown) {
        boolean fullWidthImage = false;
        if (this.appConfig != null && this.appConfig.fullWidthImageUrl != null) fullWidthImage = true;

        if (!fullWidthImage) {
            ToolbarBinding2 toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                AppUtils.throwUninitialized("binding");
            }

            ((TextView) toolbarBinding.tvBadge).setText((CharSequence) String.valueOf(count));
            toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                AppUtils.throwUninitialized("binding");
            }

            ((TextView) toolbarBinding.tvBadge).setVisibility(View.INVISIBLE);

            toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                AppUtils.throwUninitialized("binding");
            }
            ((ImageView) toolbarBinding.ivCart).setVisibility(View.INVISIBLE);

            if (count > 0) {
                toolbarBinding = this.binding;
                if (toolbarBinding == null) {
                    AppUtils.throwUninitialized("binding");
                }

                ((TextView) toolbarBinding.tvBadge).setVisibility(isShown ? View.VISIBLE : View.INVISIBLE);

            } else {
                toolbarBinding = this.binding;
                if (toolbarBinding == null) {
                    AppUtils.throwUninitialized("binding");
                }
                ((ImageView) toolbarBinding.ivCart).setVisibility(isShown ? View.VISIBLE : View.INVISIBLE);

            }
        }
    }

    /**
     * true hides the back button and shows the quit-signup label; false only hides the label and
     * leaves the back button as it was.
     */
    public final void setBackAndQuitVisibility(boolean isVisible) {
        ToolbarBinding2 toolbarBinding;
        if (isVisible) {
            toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                AppUtils.throwUninitialized("binding");
            }

            ImageView btnBack = (ImageView) toolbarBinding.ivBack;
            AppUtils.requireNonNullConcat(btnBack, "binding.ivBack");
            btnBack.setVisibility(View.INVISIBLE);
        }
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }

        TextView btnQuit = (TextView) toolbarBinding.tvQuitSignup;
        AppUtils.requireNonNullConcat(btnQuit, "binding.quitSignup");
        btnQuit.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Follows the setBadgeCount pattern without the full-width image check. Both filter views are
     * hidden first; then the applied badge shows for a positive count and the empty-filter icon
     * otherwise, each only when isShown is true. The values 0 and 4 are View.VISIBLE and
     * View.INVISIBLE.
     */
    public final void setFilterCount(int itemCount, boolean isShown) {
        ToolbarBinding2 toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }

        ((TextView) toolbarBinding.tvFilterApplied).setText(String.valueOf(itemCount));
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        TextView filterAppliedBadge = (TextView) toolbarBinding.tvFilterApplied;
        AppUtils.requireNonNullConcat(filterAppliedBadge, "binding.filterApplied");
        filterAppliedBadge.setVisibility(View.INVISIBLE);
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }

        ImageView emptyBadge = (ImageView) toolbarBinding.ivFilterEmpty;
        AppUtils.requireNonNullConcat(emptyBadge, "binding.filterEmpty");
        emptyBadge.setVisibility(View.INVISIBLE);

        if (itemCount > 0) {
            toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                AppUtils.throwUninitialized("binding");
            }

            filterAppliedBadge = (TextView) toolbarBinding.tvFilterApplied;
            AppUtils.requireNonNullConcat(filterAppliedBadge, "binding.filterApplied");
            filterAppliedBadge.setVisibility(isShown ? 0 : 4);
        } else {
            toolbarBinding = this.binding;
            if (toolbarBinding == null) {
                AppUtils.throwUninitialized("binding");
            }

            emptyBadge = (ImageView) toolbarBinding.ivFilterEmpty;
            AppUtils.requireNonNullConcat(emptyBadge, "binding.filterEmpty");
            emptyBadge.setVisibility(isShown ? 0 : 4);
        }

    }


    public RTToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppUtils.requireNonNullParameter(context, "context");
    }

    /**
     * Runs once the XML children exist, so ToolbarBinding2.bind can find them. The configuration
     * comes right after, from CoroutineRunner.runBlocking with a ToolbarConfigLambda for this
     * toolbar, and its result is cast to AppVersion.AppConfig.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.binding = ToolbarBinding2.bind(this);
        appConfig = (AppVersion.AppConfig) CoroutineRunner.runBlocking(new ToolbarConfigLambda(this, null));
    }

    /**
     * Always sets the text as given, untrimmed and even when null, but can only make the subtitle
     * visible. Blank or null text leaves the visibility it already had, which after applyTitle is
     * GONE.
     */
    public final void setSubTitle(final String subTitle) {
        if (subTitle != null) {
            int startIndex = 0;
            boolean endSearch = false;

            // Trim whitespace and control characters from both ends
            int endIndex = subTitle.length() - 1;
            // Manual trim that treats every char up to and including the space character as
            // removable, the same rule as String.trim. The start index moves right to the first
            // kept char, then the end index moves left. For example, "  ab " ends with start 2 and
            // end 3, giving "ab"; "   " moves start to 3, past end 2, giving an empty range; ""
            // skips the loop with end -1.
            while (startIndex <= endIndex) {
                char currentChar = endSearch ? subTitle.charAt(endIndex) : subTitle.charAt(startIndex);
                boolean isWhitespaceOrControl = currentChar <= ' ';

                if (!endSearch) { // Searching from start
                    if (!isWhitespaceOrControl) {
                        endSearch = true;
                        // No need to increment startIndex here as the current char is the first non-whitespace
                    } else {
                        startIndex++;
                    }
                } else { // Searching from end
                    if (!isWhitespaceOrControl) {
                        break;
                    } else {
                        endIndex--;
                    }
                }
            }

            boolean isNotEmptyAfterTrim = subTitle.subSequence(startIndex, endIndex + 1).toString().length() > 0;

            if (isNotEmptyAfterTrim) {
                ToolbarBinding2 toolbarBinding = this.binding;
                if (toolbarBinding == null) {
                    AppUtils.throwUninitialized("binding");
                }
                ((TextView) toolbarBinding.tvSubtitle).setVisibility(View.VISIBLE);
            }

        }

        ToolbarBinding2 toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }

        ((TextView) toolbarBinding.tvSubtitle).setText(subTitle);
    }

    /**
     * Applies one gravity to both title and subtitle; applyTitle recenters the title, so call this
     * after it.
     */
    public final void setTitleAlignment(int gravityAlignment) {
        ToolbarBinding2 toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((TextView) toolbarBinding.titleText).setGravity(gravityAlignment);
        toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            AppUtils.throwUninitialized("binding");
        }
        ((TextView) toolbarBinding.tvSubtitle).setGravity(gravityAlignment);
    }

}
