/*
 * Handles Retrofit results for three kinds of request, chosen by the type code. Code 0 loads a
 * scanner and opens a barcode screen from a navigation activity. Code 2 fades out a comment item
 * after success or shows the parsed error. Every other code turns a directions response into a
 * travel time label and a route drawn on a map. The four untyped fields change meaning with the
 * code, so each branch casts them to the classes it needs. Codes 0 and 2 hold a progress dialog in
 * the dialog slot and close it; the directions codes hold a view binding there instead.
 */
package com.torlarel.app.activity;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.RadioButton;

import animation.AnimatorEndAction;
import app.core.AppUtils;
import bindings.GameBinding;
import com.torlarel.app.fragment.ModalFragment;
import com.torlarel.app.listItem.CommentItem;
import com.torlarel.app.login.v3.RecoveryEmailFragment;
import com.torlarel.app.map.model.Directions;
import com.torlarel.app.map.model.LegsItem;
import com.torlarel.app.map.model.Route;
import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.Scanner;
import app.dialogs.DialogHelper;
import app.dialogs.TransitionType;
import errors.ErrorParser;
import handlers.BarcodeCallback;
import injection.BarcodeFragment;
import app.injection.BaseHiltFragment;
import app.support.AppTaskHandler;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public final class DirectionsResponseCallback implements Callback
{
    public final int type;
    /**
     * The screen the result is shown on: a NavigationBaseActivity for code 0, a CommentItem for
     * code 2, a ModalFragment for code 1 and a RecoveryEmailFragment for the remaining codes.
     */
    public final Object host;
    /**
     * A Dialog for codes 0 and 2 and a GameBinding for the directions codes.
     */
    public final Object dialog;
    /**
     * The scanner id string for code 0, or the travel mode for the directions codes.
     */
    public final Object arg;
    
    @Override
    public final void onFailure(final Call call, final Throwable t) {
        // Codes 0 and 2 close the dialog on failure, 0 by cancel and 2 by dismiss; other codes
        // only check their arguments for null.
        int type = this.type;
        if (type != 0) {
            if (type == 1) {
                AppUtils.requireNonNullParameter(call, "call");
                AppUtils.requireNonNullParameter(t, "t");
                return;
            }
            if (type != 2) {
                AppUtils.requireNonNullParameter(call, "call");
                AppUtils.requireNonNullParameter(t, "t");
                return;
            }
            ((Dialog)this.dialog).dismiss();
        }
        else {
            ((Dialog)this.dialog).cancel();
        }
    }
    
    @Override
    public final void onResponse(final Call call, final Response response) {
        int type = this.type;
        final String drivingMode = "driving";
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    ((Dialog)this.dialog).dismiss();
                    // An unsuccessful reply shows the status parsed from the error body in an
                    // error dialog on the comment item's context.
                    if (!response.isSuccessful()) {
                        final String responseStatus = ErrorParser.parse(response).getResponseStatus();
                        DialogHelper.showErrorDialog(((CommentItem)this.host).getContext(), responseStatus);
                    }
                    else {
                        final CommentItem host = (CommentItem)this.host;
                        // On success the item fades to zero alpha over 300 ms, with an
                        // AnimatorEndAction listener that holds the item and an action built from
                        // this callback with code 9.
                        final androidx.appcompat.widget.d_2 endAction = new androidx.appcompat.widget.d_2(this, 9);
                        final AnimatorEndAction listener = new AnimatorEndAction(host, 2, endAction);
                        host.currentItem.animate().alpha(0.0f).setDuration(300L).setListener(listener);
                    }
                }
                else {
                    AppUtils.requireNonNullParameter(call, "call");
                    AppUtils.requireNonNullParameter(response, "response");
                    final Directions directions = (Directions)response.body();
                    AppUtils.requireNonNull(directions);
                    // Only a status of "OK" draws anything; any other status leaves the buttons
                    // and map unchanged.
                    if (AppUtils.equalsNullable(directions.getStatus(), "OK")) {
                        // Only the first leg of the first route is used, for both ends of the
                        // drawn route and for the time label, labelled A to B with that route's
                        // overview polyline points.
                        final LegsItem legsItem = directions.getRoutes().get(0).getLegs().get(0);
                        final Route route = new Route("A", "B", legsItem.getStartLocation().getLat(), legsItem.getStartLocation().getLng(), legsItem.getEndLocation().getLat(), legsItem.getEndLocation().getLng(), directions.getRoutes().get(0).getOverviewPolyline().getPoints());
                        // The duration value is divided by 60 to get minutes, and then hours and
                        // days by integer division; the largest nonzero unit wins. For example,
                        // 5400 gives 90 min and 1 hr, so the label is "1 hr"; 200000 gives 3333
                        // min, 55 hr and 2 days, so it is "2 day"; values under 60 give "0 min".
                        final int n = directions.getRoutes().get(0).getLegs().get(0).getDuration().getValue() / 60;
                        final int n2 = n / 60;
                        final int n3 = n2 / 24;
                        String str;
                        if (n3 == 0) {
                            if (n2 == 0) {
                                final StringBuilder sb = new StringBuilder();
                                sb.append(n);
                                sb.append(" min");
                                str = sb.toString();
                            }
                            else {
                                final StringBuilder sb2 = new StringBuilder();
                                sb2.append(n2);
                                sb2.append(" hr");
                                str = sb2.toString();
                            }
                        }
                        else {
                            final StringBuilder sb3 = new StringBuilder();
                            sb3.append(n3);
                            sb3.append(" day");
                            str = sb3.toString();
                        }
                        // The travel mode picks the button for the time: "driving" writes to the
                        // driving button, and any other value, null included, to the other-mode
                        // button.
                        final RadioButton radioButton = (RadioButton)(drivingMode.equals(this.arg) ? ((GameBinding)this.dialog).drivingButton : ((GameBinding)this.dialog).otherModeButton);
                        radioButton.setText(str);
                        final AppTaskHandler mapsController = ((RecoveryEmailFragment)this.host).dataHelper;
                        // A null maps controller raises the uninitialized-property error named
                        // mMapsController, and nothing is drawn.
                        if (mapsController == null) {
                            AppUtils.throwUninitialized("mMapsController");
                            throw null;
                        }
                        mapsController.drawRouteOnMap(route);
                    }
                }
            }
            else {
                // Same directions handling as the branch for other codes, except that the maps
                // controller comes from a ModalFragment's fieldListener.
                AppUtils.requireNonNullParameter(call, "call");
                AppUtils.requireNonNullParameter(response, "response");
                final Directions directions = (Directions)response.body();
                AppUtils.requireNonNull(directions);
                if (AppUtils.equalsNullable(directions.getStatus(), "OK")) {
                    final LegsItem legsItem = directions.getRoutes().get(0).getLegs().get(0);
                    final Route route = new Route("A", "B", legsItem.getStartLocation().getLat(), legsItem.getStartLocation().getLng(), legsItem.getEndLocation().getLat(), legsItem.getEndLocation().getLng(), directions.getRoutes().get(0).getOverviewPolyline().getPoints());
                    final int n = directions.getRoutes().get(0).getLegs().get(0).getDuration().getValue() / 60;
                    final int n2 = n / 60;
                    final int n3 = n2 / 24;
                    String str;
                    if (n3 == 0) {
                        if (n2 == 0) {
                            final StringBuilder sb = new StringBuilder();
                            sb.append(n);
                            sb.append(" min");
                            str = sb.toString();
                        }
                        else {
                            final StringBuilder sb2 = new StringBuilder();
                            sb2.append(n2);
                            sb2.append(" hr");
                            str = sb2.toString();
                        }
                    }
                    else {
                        final StringBuilder sb3 = new StringBuilder();
                        sb3.append(n3);
                        sb3.append(" day");
                        str = sb3.toString();
                    }
                    final RadioButton radioButton = (RadioButton)(drivingMode.equals(this.arg) ? ((GameBinding)this.dialog).drivingButton : ((GameBinding)this.dialog).otherModeButton);
                    radioButton.setText(str);
                    final AppTaskHandler mapsController = ((ModalFragment)this.host).fieldListener;
                    if (mapsController == null) {
                        AppUtils.throwUninitialized("mMapsController");
                        throw null;
                    }
                    mapsController.drawRouteOnMap(route);
                }
            }
        }
        else {
            ((Dialog)this.dialog).cancel();
            // The progress dialog is cancelled before the status check, so it closes on both
            // outcomes; only success opens the barcode screen.
            if (response.isSuccessful()) {
                final String id = (String)this.arg;
                // The scanner comes from the data of the BaseResponse2 body.
                final Scanner scanner = ((Scanner)((BaseResponse2)response.body()).getData()).getScanner();
                final NavigationBaseActivity activity = (NavigationBaseActivity)this.host;
                // The barcode fragment gets a NavigationRouter bound to the activity, plus a
                // BarcodeCallback that wraps this callback with code 2.
                final NavigationRouter locationListeners = new NavigationRouter(activity);
                final BarcodeCallback barcodeCallback = new BarcodeCallback(this, 2);
                AppUtils.requireNonNullParameter(id, "id");
                AppUtils.requireNonNullParameter(scanner, "scanner");
                final BarcodeFragment barcodeFragment = new BarcodeFragment(id, scanner, locationListeners, barcodeCallback);
                // Opened full screen under the tag barcode_fragment with a slide-up-and-hold
                // transition.
                activity.showFullScreen(barcodeFragment, "barcode_fragment", TransitionType.SlideUp_Hold);
            }
        }
    }
    
    /**
     * Constructor for the dialog codes: the host is any view or activity implementing
     * KeyEvent.Callback, and the dialog is the progress dialog to close.
     */
    public DirectionsResponseCallback(final KeyEvent.Callback host, final Dialog dialog, final Object arg, final int type) {
        this.type = type;
        this.host = host;
        this.dialog = dialog;
        this.arg = arg;
    }
    
    /**
     * Constructor for the directions codes: the binding supplies the two travel-mode buttons, and
     * the fragment supplies the maps controller.
     */
    public DirectionsResponseCallback(final String arg, final GameBinding dialog, final BaseHiltFragment host, final int type) {
        this.type = type;
        this.arg = arg;
        this.dialog = dialog;
        this.host = host;
    }

    /**
     * For the store map list (item_modal_map_list): the route time goes on its travel-mode buttons.
     */
    public DirectionsResponseCallback(final String arg, final databinding.ItemModalMapListBinding mapList, final BaseHiltFragment host, final int type) {
        // Delegates with the binding converted by toDirectionsBinding, so results then follow the
        // same path as for any GameBinding.
        this(arg, mapList.toDirectionsBinding(), host, type);
    }
}
