/*
 * Stand-in for the dialog class of the material-dialogs library (afollestad, 0.9 line), which the
 * shrunk build carried as v2.m_2. Own code: a plain Dialog laid out in code from a v2.i_2 builder
 * (title, content, negative and positive buttons), calling the builder's v2.j_2 on clicks.
 */
package v2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class m_2 extends Dialog {
    public final i_2 builder;

    public m_2(i_2 builder) {
        super(builder.a);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(builder.u);
        setCanceledOnTouchOutside(builder.v_3);
        setContentView(buildContent());
        if (builder.E != 0 && getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(builder.E));
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(24);
        root.setPadding(pad, pad, pad, dp(8));
        if (builder.b != null) {
            TextView title = new TextView(getContext());
            title.setText(builder.b);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            if (builder.L) {
                title.setTextColor(builder.i);
            }
            title.setPadding(0, 0, 0, dp(12));
            root.addView(title);
        }
        if (builder.k != null) {
            TextView content = new TextView(getContext());
            content.setText(builder.k);
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            if (builder.M) {
                content.setTextColor(builder.j);
            }
            root.addView(content);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(16), 0, 0);
        if (builder.m != null) {
            Button negative = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
            negative.setText(builder.m);
            if (builder.O && builder.p != null) {
                negative.setTextColor(builder.p);
            }
            // When the builder has a callback, a click here and on the positive button only calls
            // it and leaves the dialog open, unlike material-dialogs, which by default also closes
            // the dialog after a button's callback runs.
            negative.setOnClickListener(v -> {
                if (builder.s != null) {
                    builder.s.a(this);
                } else {
                    cancel();
                }
            });
            buttons.addView(negative);
        }
        if (builder.l != null) {
            Button positive = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
            positive.setText(builder.l);
            if (builder.N && builder.o != null) {
                positive.setTextColor(builder.o);
            }
            positive.setOnClickListener(v -> {
                if (builder.s != null) {
                    builder.s.b(this);
                } else {
                    dismiss();
                }
            });
            buttons.addView(positive);
        }
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
