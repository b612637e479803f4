/*
 * Waits for the stored app version and shows the bar. If a primary color string exists, it tints
 * the bar and hands that color to an async Instabug task.
 */
package com.torlarel.app.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ProgressBar
import app.core2.SurveyUtils
import app.instabug.InstabugColorTask
import kotlinx.coroutines.flow.first

internal class SplashProgressTint(
    private val activity: SplashActivity,
    private val bar: ProgressBar
) {

    suspend operator fun invoke() {
        val data = activity.dataStoreManager.appVersionFlow.first()

        bar.visibility = View.VISIBLE

        val c = data?.colors?.primary
        // A non-empty but unparseable color still makes Color.parseColor throw
        // IllegalArgumentException.
        if (!c.isNullOrEmpty()) {
            bar.indeterminateTintList = ColorStateList.valueOf(Color.parseColor(c))
            SurveyUtils.executeAsync(InstabugColorTask(Color.parseColor(c), 4), "Instabug.setPrimaryColor")
        }
    }


}
