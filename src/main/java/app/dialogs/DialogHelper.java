/*
 * Builds and shows the app's dialogs in two ways. Alert-style dialogs start from a v2.i_2 builder
 * and get their text and colors written into its fields. They take a v2.j_2 subclass
 * (CallbackAction, PhoneCallAction, MapDirectionsAction or DismissAction) as builder.s and are
 * shown by wrapping the builder in v2.m_2. Custom dialogs instead put a layout into a Dialog or
 * BottomSheetDialog and attach listener objects to its buttons, passing along a DialogCallback
 * where one is given. Most tints come from AppConfig.primaryColor, read at build time.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.animation.TextAnimationListener;
import app.databinding.ToolbarBinding;
import app.eventloop.DimensionUtils;
import app.game.ClickDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.GoodtoGo.finder.R;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.torlarel.app.activity.DialogActionCallback;
import com.torlarel.app.model.AppVersion;

import java.util.regex.Matcher;


public abstract class DialogHelper {
    /**
     * Only the text and the action differ per dialog. The phone number goes unchecked into
     * PhoneCallAction, which keeps the activity as its context.
     */
    public static void showCallDialog(FragmentActivity activity, String phoneNumber) {
        v2.i_2 builder = createBaseDialog(activity);
        Context builderContext = builder.a;
        builder.b = builderContext.getText(R.string.Call_Alert_Title);
        builder.k = builderContext.getText(R.string.Call_Alert_Content);
        builder.a(R.string.Goto_Call);
        builder.m = builderContext.getText(R.string.Alert_Cancel);
        builder.s = new PhoneCallAction(activity, phoneNumber);
        new v2.m_2(builder).show();
    }

    /**
     * The coordinates are stored unchanged in MapDirectionsAction and are only formatted into a
     * maps link when its b method runs.
     */
    public static void showStoreDialog(double latitude, double longitude, Context context) {
        v2.i_2 builder = createBaseDialog(context);
        Context builderContext = builder.a;
        builder.b = builderContext.getText(R.string.Store_Alert_Title);
        builder.k = builderContext.getText(R.string.Store_Alert_Content);
        builder.a(R.string.Goto_Store);
        builder.m = builderContext.getText(R.string.Alert_Cancel);
        builder.s = new MapDirectionsAction(latitude, longitude, context);
        new v2.m_2(builder).show();
    }

    /**
     * Returns the builder without showing it; callers still set text, the button label and
     * builder.s, then wrap it in v2.m_2 and call show. showErrorDialog and showInfoDialog repeat
     * these assignments inline with other colors instead of calling here, so a change made here
     * does not reach them.
     */
    public static v2.i_2 createBaseDialog(Context context) {
        v2.i_2 builder = new v2.i_2(context);
        Context builderContext = builder.a;
        // Colors are resolved from resources through the builder's own context rather than the
        // caller's argument.
        builder.E = androidx.core.content.ContextCompat.getColor(builderContext, R.color.RT_WHITE);
        builder.i = androidx.core.content.ContextCompat.getColor(builderContext, R.color.RT_BLACK);
        builder.L = true;
        builder.j = androidx.core.content.ContextCompat.getColor(builderContext, R.color.RT_BLACK);
        builder.M = true;
        builder.o = DimensionUtils.colorStateList(R.color.RT_BLACK, builderContext);
        builder.N = true;
        builder.p = DimensionUtils.colorStateList(R.color.red, builderContext);
        builder.O = true;
        builder.u = false;
        builder.v_3 = false;
        return builder;
    }

    /**
     * dialogCallback may be null; CallbackAction checks it before calling onConfirm, so the dialog
     * still closes.
     */
    public static void showMessageDialog(String title, String message, Context context, DialogCallback dialogCallback) {
        v2.i_2 builder = createBaseDialog(context);
        builder.b = title;
        builder.k = message;
        builder.a(R.string.Btn_OK);
        builder.s = new CallbackAction(dialogCallback);
        new v2.m_2(builder).show();
    }

    /**
     * Both buttons get listeners built with mode 5, but only the first one also receives
     * dialogCallback.
     */
    public static void showDeleteNotifDialog(boolean deleteAll, ContextWrapper contextWrapper, DialogCallback dialogCallback) {
        Dialog dialog = new Dialog(contextWrapper, R.style.FullScreenDialog);
        dialog.setContentView(R.layout.dialog_delete_notif);
        dialog.show();
        TextView textView = (TextView) dialog.findViewById(com.instabug.all.R.id.textView13);
        // getCompoundDrawables returns left, top, right and bottom, so index 1 is the top
        // drawable. The layout must set one, or this line throws a NullPointerException.
        textView.getCompoundDrawables()[1].setColorFilter(Color.parseColor(AppConfig.primaryColor), PorterDuff.Mode.SRC_IN);
        // When deleteAll is false, the layout's own text stays.
        if (deleteAll) {
            textView.setText("Are you sure you \nwant to delete all messages?");
        }
        // The button background is cast to GradientDrawable, so the layout must give it a shape
        // drawable; setColor then repaints it in the primary color.
        Button button = (Button) dialog.findViewById(R.id.enable);
        Button button2 = (Button) dialog.findViewById(R.id.dismiss);
        ((GradientDrawable) button.getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));
        button.setOnClickListener(new DialogButtonListener(dialog, dialogCallback, 5));
        button2.setOnClickListener(new app.carwash.DialogButtonListener(dialog, 5));
    }

    public static void showDoneDialogV2(String message, String body, int animationRes, ContextWrapper contextWrapper, DialogCallback dialogCallback) {
        View inflate = LayoutInflater.from(contextWrapper).inflate(R.layout.dialog_done_v2, null);
        Dialog dialog = new Dialog(contextWrapper, R.style.FullScreenDialog);
        dialog.setContentView(inflate);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(contextWrapper.getResources().getColor(R.color.RT_MAIN_BACKGROUND_95)));
        dialog.getWindow().setWindowAnimations(R.style.CollapseExpand);
        dialog.show();
        TextView textView = (TextView) dialog.findViewById(com.instabug.all.R.id.message);
        textView.setText(message);
        TextView textView2 = (TextView) dialog.findViewById(R.id.body);
        // body must be non-null. An empty body leaves the body view as the layout defines it; any
        // other text makes it visible (0 is View.VISIBLE) and fills it.
        if (!body.isEmpty()) {
            textView2.setVisibility(0);
            textView2.setText(body);
        }
        Button button = (Button) dialog.findViewById(R.id.btn_continue);
        ((GradientDrawable) button.getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));
        button.setOnClickListener(new DialogButtonListener(dialog, dialogCallback, 3));
        LottieAnimationView lottieAnimationView = (LottieAnimationView) dialog.findViewById(R.id.animation_success);
        // Passing -1 keeps whatever animation the layout declares; any other value is loaded as a
        // raw resource id.
        if (animationRes != -1) {
            lottieAnimationView.setAnimation(animationRes);
        }
        // Tint every layer of the animation with the primary color
        lottieAnimationView.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<ColorFilter>(new SimpleColorFilter(Color.parseColor(AppConfig.primaryColor))));
        // The listener receives every frame update of the animation, together with both text
        // views.
        TextAnimationListener textListener = new TextAnimationListener(textView, textView2);
        lottieAnimationView.addAnimatorUpdateListener(textListener);
    }

    /**
     * The button listener uses mode 1, which dismisses the sheet and then calls onConfirm if
     * dialogActionCallback is non-null.
     */
    public static void showDoneBottomSheet(String message, String buttonText, ContextWrapper contextWrapper, DialogActionCallback dialogActionCallback) {
        View inflate = LayoutInflater.from(contextWrapper).inflate(R.layout.dialog_done, null);
        BottomSheetDialog cancelableHolder = new BottomSheetDialog(contextWrapper, R.style.AppBottomSheetDialogTheme);
        cancelableHolder.setContentView(inflate);
        cancelableHolder.getWindow().setBackgroundDrawable(new ColorDrawable(contextWrapper.getResources().getColor(R.color.RT_MAIN_BACKGROUND_95)));
        cancelableHolder.show();
        ((TextView) inflate.findViewById(com.instabug.all.R.id.message)).setText(message);
        Button button = (Button) inflate.findViewById(R.id.done1);
        button.setText(buttonText);
        button.setOnClickListener(new DismissClickListener(cancelableHolder, dialogActionCallback, 1));
    }

    /**
     * Same steps as createBaseDialog, except builder.i gets red instead of black. The title is a
     * fixed English string, not a resource.
     */
    public static void showErrorDialog(Context context, String message) {
        v2.i_2 builder = new v2.i_2(context);
        Context builderContext = builder.a;
        builder.E = androidx.core.content.ContextCompat.getColor(builderContext, R.color.RT_WHITE);
        builder.i = androidx.core.content.ContextCompat.getColor(builderContext, R.color.red);
        builder.L = true;
        builder.j = androidx.core.content.ContextCompat.getColor(builderContext, R.color.RT_BLACK);
        builder.M = true;
        builder.o = DimensionUtils.colorStateList(R.color.RT_BLACK, builderContext);
        builder.N = true;
        builder.p = DimensionUtils.colorStateList(R.color.red, builderContext);
        builder.O = true;
        builder.u = false;
        builder.v_3 = false;
        builder.b = "Error";
        builder.k = message;
        builder.a(R.string.Btn_OK);
        // DismissAction cancels the dialog in every mode, so 0 here and 1 in showInfoDialog behave
        // the same.
        builder.s = new DismissAction(0);
        new v2.m_2(builder).show();
    }

    /** Closes a dialog that showLoadingDialog returned, unless it is already closed. */
    public static void dismissLoadingDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Nothing here closes the dialog; the caller keeps the returned reference and later passes it
     * to dismissLoadingDialog.
     */
    public static Dialog showLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // 1 is Window.FEATURE_NO_TITLE. Android requires window features to be requested before
        // setContentView, so this call must stay ahead of it.
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A transparent background with a light 0.1 dim leaves little but the tinted progress bar
        // visible over the screen.
        dialog.getWindow().setDimAmount(0.1f);
        dialog.setContentView(R.layout.dialog_loader);
        ((ProgressBar) dialog.findViewById(com.instabug.all.R.id.progressBar)).setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(AppConfig.primaryColor)));
        dialog.show();
        return dialog;
    }

    /**
     * Differs from createBaseDialog by using RT_NAVBAR_TEXT for builder.i, builder.o and
     * builder.p. MapDirectionsAction and PhoneCallAction call this to report that no app could
     * handle their intent.
     */
    public static void showInfoDialog(Context context, String title, String message) {
        v2.i_2 builder = new v2.i_2(context);
        Context builderContext = builder.a;
        builder.E = androidx.core.content.ContextCompat.getColor(builderContext, R.color.RT_WHITE);
        builder.i = androidx.core.content.ContextCompat.getColor(builderContext, R.color.RT_NAVBAR_TEXT);
        builder.L = true;
        builder.j = androidx.core.content.ContextCompat.getColor(builderContext, R.color.RT_BLACK);
        builder.M = true;
        builder.o = DimensionUtils.colorStateList(R.color.RT_NAVBAR_TEXT, builderContext);
        builder.N = true;
        builder.p = DimensionUtils.colorStateList(R.color.RT_NAVBAR_TEXT, builderContext);
        builder.O = true;
        builder.u = false;
        builder.v_3 = false;
        builder.b = title;
        builder.k = message;
        builder.a(R.string.Btn_OK);
        builder.s = new DismissAction(1);
        new v2.m_2(builder).show();
    }

    /**
     * Returns the dialog so the caller can dismiss it, because the confirm button's
     * ClickDispatcher is given the callback but not the dialog.
     */
    public static Dialog showImageDialog(Context context, int imageRes, String title, String message, String buttonText, String secondaryText, DialogCallback dialogCallback) {
        Dialog dialog = new Dialog(context, R.style.FullScreenDialog);
        ToolbarBinding binding = ToolbarBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        dialog.show();
        // Back presses and outside taps no longer close the dialog. Closing is left to the button
        // listeners or to the caller holding the returned dialog.
        dialog.setCancelable(false);
        AppVersion appVersion = PrefsStore.getAppVersion();
        // Uses the stored app version's primary color when every link in the chain is non-null and
        // the string is non-empty, otherwise AppConfig.primaryColor. The result tints the icon,
        // the button and the e-mail spans alike.
        String colors = (appVersion == null || appVersion.getColors() == null || appVersion.getColors().getPrimary() == null || appVersion.getColors().getPrimary().isEmpty()) ? AppConfig.primaryColor : appVersion.getColors().getPrimary();
        ImageView imageView = (ImageView) binding.icon;
        imageView.setColorFilter(Color.parseColor(colors));
        com.bumptech.glide.Glide.with(context).load(Integer.valueOf(imageRes)).into(imageView);
        Button button = (Button) binding.confirmButton;
        ((GradientDrawable) button.getBackground()).setColor(Color.parseColor(colors));
        ((TextView) binding.title).setText(title);
        // Highlight every e-mail address in the message
        Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(message);
        SpannableString spannableString = new SpannableString(message);
        while (matcher.find()) {
            String group = matcher.group();
            int start = matcher.start();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(colors)), start, group.length() + start, 33);
            spannableString.setSpan(new AbsoluteSizeSpan((int) context.getResources().getDimension(R.dimen.font12sp)), start, group.length() + start, 33);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, group.length() + start, 33);
        }
        binding.body.setText(spannableString);
        // buttonText must be non-null; an empty string keeps the layout's label.
        if (!buttonText.isEmpty()) {
            button.setText(buttonText);
        }
        button.setOnClickListener(new ClickDispatcher(dialogCallback, 8));
        Button button2 = (Button) binding.secondaryButton;
        // The secondary button appears only when secondaryText is non-null; an empty string still
        // shows it, with no label.
        if (secondaryText != null) {
            button2.setText(secondaryText);
            button2.setVisibility(0);
        }
        // Unlike the confirm button, this listener gets the dialog as well as the callback, built
        // with mode 0.
        button2.setOnClickListener(new DialogButtonListener(dialog, dialogCallback, 0));
        return dialog;
    }
}
