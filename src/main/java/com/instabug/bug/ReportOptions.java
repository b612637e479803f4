package com.instabug.bug;

import android.content.Context;

import app.core.ReportSupport;

import com.instabug.library.core.plugin.b_2;
import com.instabug.library.core.plugin.c_2;

import java.util.ArrayList;

/**
 * The bug plugin's options of the invocation prompt: one for each report kind that the reporting
 * screen opens (ReportTypePresenter's process codes), with the kind's remote categories as its
 * sub-options.
 */
final class ReportOptions extends ReportSupport {

    ArrayList build(BugPlugin plugin, Context context) {
        ArrayList options = new ArrayList();
        add(options, plugin, context, "bug", R.string.ibg_prompt_bug, BugPlugin.PROCESS_BUG);
        add(options, plugin, context, "feedback", R.string.ibg_prompt_feedback, 161);
        add(options, plugin, context, "ask a question", R.string.ibg_prompt_question, 163);
        return options;
    }

    private void add(ArrayList options, BugPlugin plugin, Context context, String kind, int title, int process) {
        c_2 option = new c_2();
        option.a = options.size();
        option.c = context.getString(title);
        option.E = true;
        option.D = getRemoteSubCategories(kind);
        option.f = (b_2) (screenshot, path) -> plugin.openForm(screenshot, process);
        options.add(option);
    }
}
