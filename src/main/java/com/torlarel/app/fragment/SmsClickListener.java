/*
 * SMS share button of ShareFragment. Variant 0 launches fetchDiscountCoroutine and any other
 * variant launches fetchSessionCoroutine, each tagged "sms" in the fragment's lifecycle scope.
 * Without waiting for that coroutine, it opens SMS sharing with content and extraText joined by a
 * space.
 */
package com.torlarel.app.fragment;

import android.view.View;

import app.core.AppUtils;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SmsClickListener implements View.OnClickListener {
    public final int variant;
    public final ShareFragment fragment;
    public final String content;
    public final String extraText;

    public SmsClickListener(ShareFragment shareFragment, String content, String extraText, int variant) {
        this.variant = variant;
        this.fragment = shareFragment;
        this.content = content;
        this.extraText = extraText;
    }

    @Override
    public final void onClick(View view) {
        String extraText = this.extraText;
        String content = this.content;
        ShareFragment shareFragment = this.fragment;
        switch (this.variant) {
            case 0:
                AppUtils.requireNonNullParameter(shareFragment, "this$0");
                AppUtils.requireNonNullParameter(content, "$content");
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(shareFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> com.torlarel.app.fragment.FetchDiscountCoroutineKt.fetchDiscountCoroutine(shareFragment, "sms", continuation));
                // Content "Try this" and extraText "CODE1" give "Try this CODE1". A null part is
                // added as the text "null".
                shareFragment.shareBySms(content + " " + extraText);
                return;
            default:
                AppUtils.requireNonNullParameter(shareFragment, "this$0");
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(shareFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> com.torlarel.app.fragment.FetchSessionCoroutineKt.fetchSessionCoroutine(shareFragment, "sms", continuation));
                shareFragment.shareBySms(content + " " + extraText);
                return;
        }
    }
}
