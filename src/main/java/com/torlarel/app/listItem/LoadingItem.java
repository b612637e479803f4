/*
 * Footer view that shows a loading spinner: onFinishInflate caches the progress bar and
 * showProgress makes it visible.
 */
package com.torlarel.app.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.GoodtoGo.finder.R;

public class LoadingItem extends LinearLayout {

    public ProgressBar progressBar;

    public LoadingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        progressBar = findViewById(R.id.pb_loading);
    }


    /**
     * Call only after inflation, because progressBar is null before onFinishInflate runs.
     */
    public final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

}
