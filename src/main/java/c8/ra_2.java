package c8;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import app.survey.SurveyPosition;

/**
 * Works out the survey sheet's height for a position on the screen of the given view (an
 * activity): primary fills the screen, secondary takes half of it, and partial is as tall as the
 * sheet's content.
 */
public final class ra_2 {

    private ra_2() {
    }

    public static int a(ki.c_2 view, SurveyPosition position) {
        Activity activity = (Activity) view;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        View content = activity.findViewById(android.R.id.content);
        int screenHeight = content != null && content.getHeight() > 0 ? content.getHeight() : metrics.heightPixels;
        switch (position) {
            case PRIMARY:
                return screenHeight;
            case SECONDARY:
                return screenHeight / 2;
            case PARTIAL:
            default: {
                View sheet = activity.findViewById(com.GoodtoGo.finder.R.id.instabug_fragment_container);
                if (sheet == null) {
                    return ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                int widthSpec = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST);
                sheet.measure(widthSpec, heightSpec);
                return Math.min(sheet.getMeasuredHeight(), screenHeight);
            }
        }
    }
}
