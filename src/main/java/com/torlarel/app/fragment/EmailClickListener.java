/*
 * Email share button of ShareFragment. Variant 0 launches fetchDiscountCoroutine and any other
 * variant launches fetchSessionCoroutine, both tagged "email" and run in the fragment's lifecycle
 * scope. Both then open email sharing with the stored subject and a body of content plus
 * extraText. The coroutine is launched, not awaited, so the share starts without waiting for it to
 * finish.
 */
package com.torlarel.app.fragment;

import android.view.View;

import app.core.AppUtils;
import androidx.lifecycle.LifecycleOwnerKt;

public final class EmailClickListener implements View.OnClickListener {
    public final int variant;
    public final ShareFragment fragment;
    public final String subject;
    public final String content;
    public final String extraText;

    public EmailClickListener(ShareFragment shareFragment, String subject, String content, String extraText, int variant) {
        this.variant = variant;
        this.fragment = shareFragment;
        this.subject = subject;
        this.content = content;
        this.extraText = extraText;
    }

    @Override
    public final void onClick(View view) {
        String extraText = this.extraText;
        String content = this.content;
        String subject = this.subject;
        ShareFragment shareFragment = this.fragment;
        switch (this.variant) {
            case 0:
                AppUtils.requireNonNullParameter(shareFragment, "this$0");
                AppUtils.requireNonNullParameter(subject, "$mainSubject");
                AppUtils.requireNonNullParameter(content, "$content");
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(shareFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> com.torlarel.app.fragment.FetchDiscountCoroutineKt.fetchDiscountCoroutine(shareFragment, "email", continuation));
                // The body joins the two parts with one space: content "Try this" and extraText
                // "CODE1" give "Try this CODE1". By Java string concatenation a null extraText
                // becomes the text "null".
                shareFragment.shareByEmail(subject, content + " " + extraText);
                return;
            default:
                AppUtils.requireNonNullParameter(shareFragment, "this$0");
                AppUtils.requireNonNullParameter(subject, "$subject");
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(shareFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> com.torlarel.app.fragment.FetchSessionCoroutineKt.fetchSessionCoroutine(shareFragment, "email", continuation));
                // Same body as variant 0. Only the launched coroutine differs.
                shareFragment.shareByEmail(subject, content + " " + extraText);
                return;
        }
    }
}
