package app.dispatch4;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.adapters.CallbackExecutor;
import app.capture.Pipeline;
import app.dialogs.AppConfig;
import app.preview.ResultListener;
import app.schedule.Token;

import com.torlarel.app.activity.CallbackAdapter;
import com.torlarel.app.fragment.CouponDetailsFragment;
import com.torlarel.app.login.v3.RecoveryEmailFragment;

import java.io.IOException;

import databinding.ItemModalMapListBinding;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runnable posted to a view or an executor; {@code kind} selects the job, and the meaning of
 * owner, first and second depends on it:
 * <ul>
 * <li>0: registers a capture result listener (second) with its executor token (first) on a
 * camera pipeline (owner).</li>
 * <li>19: cuts the collapsed fine print of a CouponDetailsFragment (owner) to the characters shown
 * and ends it with the suffix (first), the link word (second) in the primary color.</li>
 * <li>21: after the store radios of a RecoveryEmailFragment (first) are laid out, scrolls the
 * checked store into view in the list binding (owner) and rechecks the continue button.</li>
 * <li>22: hands a response (second) to a Retrofit callback (first) on the callback executor of a
 * CallbackAdapter (owner); a call cancelled meanwhile is reported as a failure.</li>
 * <li>23: hands a transport failure (second) to the callback (first) the same way.</li>
 * </ul>
 */
public final class TaskRunner implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public TaskRunner(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((Pipeline) owner).addResultListener((Token) first, (ResultListener) second);
                return;
            case 19:
                addMoreLink((CouponDetailsFragment) owner, (String) first, (String) second);
                return;
            case 21:
                showCheckedStore((ItemModalMapListBinding) owner, (RecoveryEmailFragment) first);
                return;
            case 22: {
                CallbackExecutor call = (CallbackExecutor) ((CallbackAdapter) owner).first;
                Callback callback = (Callback) first;
                // As Retrofit does: a call cancelled while the response was on its way is
                // reported as a failure, never as a response.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, (Response) second);
                }
                return;
            }
            case 23: {
                CallbackExecutor call = (CallbackExecutor) ((CallbackAdapter) owner).first;
                ((Callback) first).onFailure(call, (Throwable) second);
                return;
            }
            default:
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }

    // Only a fine print cut short (its last line ellipsized) gets the link. The text is cut so the
    // suffix fits in the characters that were shown (pendingState).
    private static void addMoreLink(CouponDetailsFragment fragment, String suffix, String linkWord) {
        TextView textView = fragment.finePrintTextView;
        if (textView.getLayout() == null || fragment.discount == null) {
            return;
        }
        String fullText = fragment.discount.getFinePrintText();
        int lastLine = textView.getLayout().getLineCount() - 1;
        if (fullText == null || lastLine < 0 || textView.getLayout().getEllipsisCount(lastLine) == 0) {
            return;
        }
        int end = Math.max(0, Math.min(fragment.pendingState, fullText.length()) - suffix.length());
        SpannableString text = new SpannableString(fullText.substring(0, end).trim() + suffix);
        int linkStart = text.length() - linkWord.length();
        text.setSpan(new ForegroundColorSpan(Color.parseColor(AppConfig.primaryColor)), linkStart, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    private static void showCheckedStore(ItemModalMapListBinding binding, RecoveryEmailFragment fragment) {
        RadioGroup stores = binding.storeListContainer;
        View checked = stores.findViewById(stores.getCheckedRadioButtonId());
        if (checked != null && binding.scrollView instanceof NestedScrollView) {
            ((NestedScrollView) binding.scrollView).smoothScrollTo(0, stores.getTop() + checked.getTop());
        }
        fragment.updateSubmitState();
    }
}
