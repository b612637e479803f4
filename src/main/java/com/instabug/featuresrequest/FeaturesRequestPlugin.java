package com.instabug.featuresrequest;

import android.content.Context;
import android.content.Intent;

import com.instabug.featuresrequest.ui.FeaturesRequestActivity;
import com.instabug.library.core.plugin.a_2;
import com.instabug.library.core.plugin.b_2;
import com.instabug.library.core.plugin.c_2;

import java.util.ArrayList;

/**
 * The feature-requests plugin: its option of the invocation prompt opens the feature-request
 * screen (the lists of requests and the new-feature form).
 */
public class FeaturesRequestPlugin extends a_2 {

    @Override
    public ArrayList getPromptOptions() {
        Context context = getAppContext();
        c_2 option = new c_2();
        option.a = -1;
        option.c = context.getString(R.string.ibg_prompt_feature_request);
        option.f = (b_2) (screenshot, path) -> context.startActivity(
                new Intent(context, FeaturesRequestActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        ArrayList options = new ArrayList();
        options.add(option);
        return options;
    }
}
