/*
 * Builds the thank-you screen shown after a survey. onCreate makes a SurveyThanksHelper that keeps
 * a weak reference back to this fragment. Once the image, title and subtitle views are found,
 * onContentViewCreated does the rest in one pass: the close button for accessibility users, title
 * and subtitle chosen by survey type, colors, the footer, entrance animations, the image margin
 * from the host SurveyActivity's presenter state, and a spoken description. The survey comes from
 * the "key_survey" argument; without it, or without the presenter, the default thanks strings are
 * used.
 */
package app.survey5;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.anim.ThanksLayoutListener;
import app.config.ConfigUtils;
import androidx.core.content.ContextCompat;
import app.core.AccessibilityHelper;
import app.core.LocalizedStringResolver;
import app.extras.ExtraInfo;
import app.graphics.DrawableUtils;
import bn.Survey;
import mvp.Presenter;
import app.survey.SurveyPosition;
import app.survey.SurveyPresenter;
import app.survey2.AccessibilityUtils;
import app.ui2.BaseFragment;
import app.ui3.DispatchClickListener;
import util.GeometryUtil;
import app.view.HandlerHolder;
import app.animation.ViewTagsHolder;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

import core.ColorTheme;
import core.StringKey;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public abstract class SurveyThanksFragment extends BaseFragment implements SurveyThanksContract {

    public static final int INITIAL_VALUE = 0;

    public ImageView thanksImage;

    public TextView thanksTitle;

    public TextView thanksSubtitle;

    public LinearLayout pbiContainer;

    /**
     * Returns null when the fragment has no arguments or the key is absent. onContentViewCreated
     * calls it several times instead of keeping the result.
     */
    public final Survey getSurvey() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return (Survey) arguments.getSerializable("key_survey");
        }
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate. If onContentViewCreated finds no presenter, it falls back
        // to the default strings and skips the footer.
        this.presenter = new SurveyThanksHelper(this);
    }

    @Override
    public final void onContentViewCreated(View view, Bundle bundle) {
        this.thanksImage = (ImageView) findViewFromRoot(R.id.instabug_img_thanks);
        this.thanksTitle = (TextView) findViewFromRoot(R.id.txt_thanks_title);
        this.thanksSubtitle = (TextView) findViewFromRoot(R.id.txtSubTitle);
        // Without any one of these three views nothing else is done, since later steps such as the
        // title color and image filter use them unchecked.
        if (this.thanksTitle != null && this.thanksImage != null && this.thanksSubtitle != null) {
            ImageView closeBtn = (ImageView) findViewFromRoot(R.id.survey_partial_close_btn);
            if (closeBtn != null) {
                // The close button is shown (VISIBLE, 0) only to accessibility users, who also get
                // a traversal position on API 22 or newer and a click listener; for everyone else
                // it is GONE (8).
                if (AccessibilityHelper.isAccessibilityEnabled()) {
                    closeBtn.setVisibility(0);
                    if (Build.VERSION.SDK_INT >= 22) {
                        AccessibilityUtils.setTraversalAfterIndex(closeBtn.getRootView().getId(), closeBtn);
                    }
                    WeakHashMap viewMap = HandlerHolder.viewMap;
                    ViewTagsHolder.setImportantForAccessibility(closeBtn, 1);
                    closeBtn.setOnClickListener(new DispatchClickListener(this, 7));
                } else {
                    closeBtn.setVisibility(8);
                }
            }
            SurveyThanksHelper surveyThanksHelper = (SurveyThanksHelper) this.presenter;
            String title = "";
            if (surveyThanksHelper == null || getSurvey() == null) {
                TextView textView = this.thanksTitle;
                if (textView != null) {
                    textView.setText(R.string.instabug_custom_survey_thanks_title);
                }
            } else {
                Survey survey = getSurvey();
                SurveyThanksContract surveyThanksListener = (SurveyThanksContract) ((WeakReference) surveyThanksHelper.viewReference).get();
                String str = "";
                // Title by survey type. Type 0 turns a null title into an empty one, while type 1
                // passes null on, so the check below leaves the layout's text in place. Type 2
                // resolves the store-rating key with the localized string as fallback. Any other
                // type, or a cleared view reference, leaves str as "", which blanks the title.
                if (!(surveyThanksListener == null || survey == null)) {
                    int i = survey.type;
                    if (i == 0) {
                        String j = survey.getThanksTitle();
                        if (j == null) {
                            j = "";
                        }
                        str = j;
                    } else if (i == 1) {
                        str = survey.getThanksTitle();
                    } else if (i == 2) {
                        str = GeometryUtil.resolveString(StringKey.SURVEYS_STORE_RATING_THANKS_TITLE, ((SurveyThanksFragment) surveyThanksListener).getLocalizedString(R.string.instabug_store_rating_survey_thanks_title));
                    }
                }
                if (str != null) {
                    TextView textView2 = this.thanksTitle;
                    if (textView2 != null) {
                        textView2.setText(str);
                    }
                }
            }
            this.pbiContainer = (LinearLayout) findViewFromRoot(R.id.instabug_pbi_container);
            ExtraInfo.refresh();
            SurveyThanksHelper surveyThanksHelper2 = (SurveyThanksHelper) this.presenter;
            if (surveyThanksHelper2 == null || getSurvey() == null) {
                TextView textView3 = this.thanksSubtitle;
                if (textView3 != null) {
                    textView3.setText(R.string.instabug_custom_survey_thanks_subtitle);
                }
            } else {
                Survey survey2 = getSurvey();
                SurveyThanksContract surveyThanksListener2 = (SurveyThanksContract) ((WeakReference) surveyThanksHelper2.viewReference).get();
                // Same rules as the title, using the subtitle getters and the store-rating
                // subtitle key.
                if (!(surveyThanksListener2 == null || survey2 == null)) {
                    int i2 = survey2.type;
                    if (i2 == 0) {
                        String i3 = survey2.getThanksSubtitle();
                        if (i3 != null) {
                            title = i3;
                        }
                    } else if (i2 == 1) {
                        title = survey2.getThanksSubtitle();
                    } else if (i2 == 2) {
                        title = GeometryUtil.resolveString(StringKey.SURVEYS_STORE_RATING_THANKS_SUBTITLE, ((SurveyThanksFragment) surveyThanksListener2).getLocalizedString(R.string.instabug_store_rating_survey_thanks_subtitle));
                    }
                }
                if (title != null) {
                    TextView textView4 = this.thanksSubtitle;
                    if (textView4 != null) {
                        textView4.setText(title);
                    }
                }
            }
            // In the light theme the title uses the primary color; any other theme uses a fixed
            // color resource. That resource is read through requireContext, which throws
            // IllegalStateException if the fragment is detached.
            this.thanksTitle.setTextColor(ConfigUtils.getTheme() == ColorTheme.InstabugColorThemeLight ? ConfigUtils.getPrimaryColor() : ContextCompat.getColor(requireContext(), 17170443));
            this.thanksImage.setColorFilter(ConfigUtils.getPrimaryColor());
            if (getContext() != null) {
                Context context = getContext();
                Drawable thanksDrawable = ContextCompat.getDrawable(context, R.drawable.ibg_survey_ic_thanks_background);
                if (thanksDrawable != null) {
                    DrawableUtils.tintDrawable(thanksDrawable);
                    this.thanksImage.setBackgroundDrawable(thanksDrawable);
                }
            }
            // The footer goes through the presenter's weak reference to its view, which is this
            // fragment. Nothing is set up when the reference is cleared, the fragment is detached
            // or the layout has no footer container.
            Presenter surveyThanksHelper3 = this.presenter;
            if (surveyThanksHelper3 != null) {
                Reference viewRef = (WeakReference) ((SurveyThanksHelper) surveyThanksHelper3).viewReference;
                if (viewRef != null) {
                    SurveyThanksContract surveyThanksListener3 = (SurveyThanksContract) viewRef.get();
                    if (surveyThanksListener3 != null) {
                        SurveyThanksFragment thanksFragment = (SurveyThanksFragment) surveyThanksListener3;
                        if (thanksFragment.getContext() != null) {
                            LinearLayout linearLayout = thanksFragment.pbiContainer;
                            if (linearLayout != null) {
                                ConfigUtils.setupFooter(linearLayout);
                                ConfigUtils.setFooterColors(thanksFragment.pbiContainer, R.color.pbi_footer_color_dark, R.color.pbi_footer_color_light);
                            }
                        }
                    }
                }
            }
            if (getContext() != null) {
                // The two fly-in animations are loaded separately because one Animation holds one
                // start offset, here 300 ms and 400 ms. All three go to a global-layout listener
                // on the title, which the tree observer calls after layout passes.
                Animation fadeInScale = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
                Animation flyBottom = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
                Animation flyTop = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
                flyBottom.setStartOffset(300);
                flyTop.setStartOffset(400);
                TextView textView5 = this.thanksTitle;
                if (textView5 != null) {
                    ViewTreeObserver observer = textView5.getViewTreeObserver();
                    observer.addOnGlobalLayoutListener(new ThanksLayoutListener(this, fadeInScale, flyBottom, flyTop, 1));
                }
            }
            // Assumes the host is a SurveyActivity; otherwise the cast throws ClassCastException.
            // With no presenter o0 the state counts as PRIMARY, so the image gets a 16-pixel
            // bottom margin; if the presenter's viewState is null, the margin stays as laid out.
            if (getActivity() != null) {
                Presenter surveyPresenter = ((SurveyActivity) getActivity()).o0;
                if ((surveyPresenter != null ? ((SurveyPresenter) surveyPresenter).viewState : SurveyPosition.PRIMARY) != null && this.thanksImage != null) {
                    Presenter surveyPresenter2 = ((SurveyActivity) getActivity()).o0;
                    if ((surveyPresenter2 != null ? ((SurveyPresenter) surveyPresenter2).viewState : SurveyPosition.PRIMARY) == SurveyPosition.PRIMARY) {
                        // The cast needs the image's parent to be a LinearLayout.
                        ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) this.thanksImage.getLayoutParams();
                        params.setMargins(0, 0, 0, 16);
                        this.thanksImage.setLayoutParams(params);
                    }
                }
            }
            // For accessibility users the root view gets one description: title and subtitle
            // joined by a line break, e.g. "Thanks" and "Done" become two lines. An empty result
            // leaves the description unset.
            if (AccessibilityHelper.isAccessibilityEnabled() && this.thanksTitle != null && this.thanksSubtitle != null) {
                StringBuilder accessibleContent = new StringBuilder();
                if (this.thanksTitle.getText() != null) {
                    accessibleContent.append(this.thanksTitle.getText()).append("\n");
                }
                if (this.thanksSubtitle.getText() != null) {
                    accessibleContent.append(this.thanksSubtitle.getText());
                }
                if (accessibleContent.length() > 0) {
                    view.setContentDescription(accessibleContent);
                }
            }
        }
    }

    /**
     * Resolves the resource id with the fragment's context and the locale from ConfigUtils; it
     * supplies the store-rating fallback strings.
     */
    @Override
    public final String getLocalizedString(int i) {
        return LocalizedStringResolver.getString(i, getContext(), ConfigUtils.getLocale(getContext()), null);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.instabug_survey_fragment_thanks_dialog;
    }
}
