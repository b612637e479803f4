package callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.api.ServiceFactory;
import app.carwash.CarWashFragment;
import app.dialogs.DialogHelper;

import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.CarWashCodeData;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes the code read by the QR scanner. kind 6 (target the CarWashFragment that opened the
 * scanner): the full-screen scanner is closed, the scanned code is sent to car_wash/generate with
 * the user's position, and on success the car-wash screen shows its code container; a failure is
 * shown to the user. It is the only kind the callers use.
 */
public final class ActionCallback implements Function1<String, Unit> {
    public final Object target;
    public final int kind;

    public ActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(String code) {
        CarWashFragment fragment = (CarWashFragment) target;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return Unit.INSTANCE;
        }
        // The scanner was shown full screen over the car-wash screen; back closes it
        activity.getOnBackPressedDispatcher().onBackPressed();
        NavigationBaseActivity navigationActivity = (NavigationBaseActivity) activity;
        double latitude = navigationActivity.locationProvider != null ? navigationActivity.locationProvider.getLatitude() : 0.0;
        double longitude = navigationActivity.locationProvider != null ? navigationActivity.locationProvider.getLongitude() : 0.0;
        Map<String, String> body = Collections.singletonMap("code", code);
        Dialog loadingDialog = DialogHelper.showLoadingDialog(activity);
        ServiceFactory.getInstance().generateCarWashCode(body, latitude, longitude)
                .enqueue(new Callback<BaseResponse2<CarWashCodeData>>() {
                    @Override
                    public void onResponse(Call<BaseResponse2<CarWashCodeData>> call, Response<BaseResponse2<CarWashCodeData>> response) {
                        loadingDialog.cancel();
                        if (!response.isSuccessful()) {
                            DialogHelper.showErrorDialog(activity, response.message());
                            return;
                        }
                        // A code exists now, so the share button opens the bottom sheet from here on
                        if (fragment.binding != null && fragment.binding.codeContainer != null) {
                            CarWashCodeData data = response.body() != null ? response.body().getData() : null;
                            if (data != null) {
                                fragment.binding.codeId.setText(data.code);
                                fragment.binding.genDate.setText(data.generatedDate);
                                fragment.binding.expiry.setText(data.expiryDate);
                            }
                            fragment.binding.emptyCode.setVisibility(View.GONE);
                            fragment.binding.codeContainer.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse2<CarWashCodeData>> call, Throwable throwable) {
                        loadingDialog.cancel();
                        DialogHelper.showErrorDialog(activity, throwable.getMessage());
                    }
                });
        return Unit.INSTANCE;
    }
}
