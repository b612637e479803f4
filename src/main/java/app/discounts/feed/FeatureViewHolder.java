/*
 * Binds a feature showcase item. It shows the header container, hides the ViewPager2 held in
 * footer, and sets each Lottie feature view's visibility from the element's BarcodeFeatures. Every
 * feature animation is clipped to its outline and started on each bind, whatever its visibility.
 * The pager gets an offscreen limit and a PagePaddingTransformer. A coroutine launched in the
 * holder's CoroutineScope then runs BarcodeTabsLoader, which receives this holder and the item.
 */
package app.discounts.feed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.core.AppUtils;
import app.network.ServiceHolder;
import app.location.LocationTracker;
import app.discount.ui.BindableViewHolder;

import com.GoodtoGo.finder.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.torlarel.app.model.BarcodeFeatures;
import com.torlarel.app.model.DiscountsFeedResponse.FeedItem;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

import navigation.ActionCallback;
import databinding.ProgressBinding;
import databinding.TabsBinding;
import pager.PagePaddingTransformer;
import kotlin.text.StringsKt;

public final class FeatureViewHolder extends BindableViewHolder {
    public static final int VIEW_TYPE = 0;
    public final TabsBinding binding;
    public final CoroutineScope coroutineScope;
    public final ActionCallback listener;
    public final ServiceHolder glideRequests;
    public final LocationTracker imageLoader;
    public final Mutex mutex;

    public FeatureViewHolder(
            TabsBinding tabsBinding,
            ActionCallback actionCallback,
            ServiceHolder serviceHolder,
            LocationTracker imageLoader,
            CoroutineScope coroutineScope,
            Mutex mutex)
    {
        super(tabsBinding.getRoot());
        this.binding = tabsBinding;
        this.listener = actionCallback;
        this.glideRequests = serviceHolder;
        this.imageLoader = imageLoader;
        this.coroutineScope = coroutineScope;
        this.mutex = mutex;
    }

    @Override
    public final void bind(Object obj) {
        FeedItem feedItem = (FeedItem) obj;
        BarcodeFeatures features = feedItem.element.getFeatures();
        TabsBinding binding = this.binding;
        FrameLayout frameLayout = (FrameLayout) ((ProgressBinding) binding.content).headerContainer;
        frameLayout.setVisibility(0);
        ((ViewPager2) binding.footer).setVisibility(8);
        ProgressBinding progress = (ProgressBinding) binding.content;
        // Clips the container two levels above the header animation to its outline, so the
        // animation is cut to that container's shape.
        View view = (View) ((LottieAnimationView) progress.headerImageView).getParent().getParent();
        if (view != null) {
            view.setClipToOutline(true);
        }
        String headerImage = null;
        if (feedItem.element != null) {
            headerImage = feedItem.element.getHeaderImage();
        }
        ((LottieAnimationView) progress.headerImageView).setVisibility(
                headerImage != null && headerImage.length() != 0 ? 0 : 8);
        String barcodeType = features.getBarcodeType();
        ((LottieAnimationView) progress.qrCodeView).setVisibility(
                barcodeType != null && barcodeType.equals("qr_code") ? 0 : 8);
        String barcodeType2 = features.getBarcodeType();
        ((LottieAnimationView) progress.barcodeView).setVisibility(
                barcodeType2 != null && !StringsKt.isBlank(barcodeType2) ? 0 : 8);
        // Starts as GONE (8) and becomes VISIBLE (0) only when callSupport is Boolean.TRUE.
        int i2 = 8;
        // Each feature flag shows its view only when it equals Boolean.TRUE. False or a missing
        // flag hides the view.
        progress.altIdView.setVisibility(
                AppUtils.equalsNullable(
                        features.getAltId(), Boolean.TRUE) ? 0 : 8);
        progress.offersView.setVisibility(
                AppUtils.equalsNullable(
                        features.getOffers(), Boolean.TRUE) ? 0 : 8);
        progress.paymentsView.setVisibility(
                AppUtils.equalsNullable(
                        features.getPayments(), Boolean.TRUE) ? 0 : 8);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) progress.callSupportView;
        if (AppUtils.equalsNullable(
                features.getCallSupport(), Boolean.TRUE)) {
            i2 = 0;
        }
        // The animations that follow are all clipped and started, including those just hidden.
        lottieAnimationView.setVisibility(i2);
        ((LottieAnimationView) progress.qrCodeView).setClipToOutline(true);
        ((LottieAnimationView) progress.qrCodeView).playAnimation();
        ((LottieAnimationView) progress.codeFiveView).setClipToOutline(true);
        ((LottieAnimationView) progress.codeFiveView).playAnimation();
        ((LottieAnimationView) progress.barcodeView).setClipToOutline(true);
        ((LottieAnimationView) progress.barcodeView).playAnimation();
        ((LottieAnimationView) progress.cardFrontView).setClipToOutline(true);
        ((LottieAnimationView) progress.cardFrontView).playAnimation();
        ((LottieAnimationView) progress.cardBackView).setClipToOutline(true);
        ((LottieAnimationView) progress.cardBackView).playAnimation();
        ((LottieAnimationView) progress.codeOneView).setClipToOutline(true);
        ((LottieAnimationView) progress.codeOneView).playAnimation();
        ((LottieAnimationView) progress.codeFourView).setClipToOutline(true);
        ((LottieAnimationView) progress.codeFourView).playAnimation();
        ((LottieAnimationView) progress.codeThreeView).setClipToOutline(true);
        ((LottieAnimationView) progress.codeThreeView).playAnimation();
        ((LottieAnimationView) progress.callSupportView).setClipToOutline(true);
        ((LottieAnimationView) progress.callSupportView).playAnimation();
        ((LottieAnimationView) progress.codeTwoView).setClipToOutline(true);
        ((LottieAnimationView) progress.codeTwoView).playAnimation();
        ((LottieAnimationView) progress.barcodeFrame).setClipToOutline(true);
        ((LottieAnimationView) progress.barcodeFrame).playAnimation();
        ((TabLayout) binding.header).setVisibility(
                AppUtils.equalsNullable(
                        features.getCarousel(), Boolean.TRUE)
                        ? 4 : 8);
        // The TabLayout just above is set to INVISIBLE (4) when carousel is TRUE and to GONE
        // otherwise, so this bind never makes it VISIBLE. Both offsets below read the same
        // padding_8dp dimension and go to PagePaddingTransformer in swapped order.
        int dimensionPixelOffset =
                binding.getRoot()
                        .getResources()
                        .getDimensionPixelOffset(R.dimen.padding_8dp);
        int dimensionPixelOffset2 =
                binding.getRoot()
                        .getResources()
                        .getDimensionPixelOffset(R.dimen.padding_8dp);
        ((ViewPager2) binding.footer).setOffscreenPageLimit(3);
        ((ViewPager2) binding.footer).setPageTransformer(
                new PagePaddingTransformer(dimensionPixelOffset2, dimensionPixelOffset));
        // Fills the tabs asynchronously in the holder's scope
        kotlinx.coroutines.BuildersKt.launch(this.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new BarcodeTabsLoader(
                        this, feedItem).load(continuation));
    }
}
