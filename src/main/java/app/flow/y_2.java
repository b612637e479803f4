package app.flow;

import java.util.regex.Matcher;

import app.network.ApiSuccessResponse;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer of an ApiSuccessResponse's next page (kind 9, the only kind the code creates):
 * the page number in the response's "next" link, or null when there is no such link or its page
 * cannot be read.
 */
public final class y_2 extends Lambda implements Function0 {
    public final int kind;
    public final ApiSuccessResponse response;

    public y_2(ApiSuccessResponse response, int kind) {
        super(0);
        this.kind = kind;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        String next = (String) response.links.get("next");
        if (next == null) {
            return null;
        }
        Matcher matcher = ApiSuccessResponse.PAGE_PATTERN.matcher(next);
        // Only a single captured group counts as a page number.
        if (!matcher.find() || matcher.groupCount() != 1) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(matcher.group(1)));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
