package app.dispatch4;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A store used in several roles, told apart by kind:
 * 4 is a grouped least-recently-used map (many values per key, as a bitmap pool needs: get takes
 * one value of a key and makes the key the most recent, removeLast takes one value of the least
 * recent key), 15 is the SDK's request queue over the database (target the DatabaseManager, extra
 * the environment info), 20 masks the private views of an activity on its screenshot, and any
 * store launches the Play in-app review flow.
 */
public final class ApiStore implements Function<Bitmap, Bitmap> {

    public final int kind;
    public final Object target;
    public final Object extra;

    /** Key to its values; access order puts the most recently used key last. */
    private final LinkedHashMap<Object, ArrayList<Object>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public ApiStore(int kind, int unused) {
        this(null, null, kind);
    }

    public ApiStore(Object target, Object extra, int kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    /**
     * Takes one value stored under the key, or null when there is none; the key becomes the most
     * recently used.
     */
    public synchronized Object get(Object key) {
        ArrayList<Object> values = groups.get(key);
        if (values == null) {
            values = new ArrayList<>();
            groups.put(key, values);
            return null;
        }
        return values.isEmpty() ? null : values.remove(values.size() - 1);
    }

    public synchronized void put(Object key, Object value) {
        ArrayList<Object> values = groups.get(key);
        if (values == null) {
            values = new ArrayList<>();
            groups.put(key, values);
        }
        values.add(value);
    }

    /**
     * Takes one value of the least recently used key that still has one; keys left empty are
     * dropped. Null when the store is empty.
     */
    public synchronized Object removeLast() {
        Iterator<Map.Entry<Object, ArrayList<Object>>> it = groups.entrySet().iterator();
        while (it.hasNext()) {
            ArrayList<Object> values = it.next().getValue();
            if (!values.isEmpty()) {
                Object value = values.remove(values.size() - 1);
                if (values.isEmpty()) {
                    it.remove();
                }
                return value;
            }
            it.remove();
        }
        return null;
    }

    public synchronized void clear() {
        groups.clear();
    }

    public Task launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return ReviewManagerFactory.create(activity).launchReviewFlow(activity, reviewInfo);
    }

    /**
     * Kind 20: paints the views whose ids were given black on the screenshot, so their content is
     * not captured. Views that are missing or not shown are skipped.
     */
    @Override
    public Bitmap apply(Bitmap bitmap) {
        Activity activity = (Activity) target;
        int[] viewIds = (int[]) extra;
        if (viewIds == null || viewIds.length == 0 || activity == null) {
            return bitmap;
        }
        View decorView = activity.getWindow().getDecorView();
        int[] origin = new int[2];
        decorView.getLocationOnScreen(origin);
        Bitmap masked = bitmap.isMutable() ? bitmap : bitmap.copy(bitmap.getConfig(), true);
        Canvas canvas = new Canvas(masked);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        int[] location = new int[2];
        for (int id : viewIds) {
            View view = activity.findViewById(id);
            if (view == null || !view.isShown()) {
                continue;
            }
            view.getLocationOnScreen(location);
            int left = location[0] - origin[0];
            int top = location[1] - origin[1];
            canvas.drawRect(left, top, left + view.getWidth(), top + view.getHeight(), paint);
        }
        return masked;
    }

    @Override
    public synchronized String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean first = true;
        for (Map.Entry<Object, ArrayList<Object>> entry : groups.entrySet()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append('{').append(entry.getKey()).append(':').append(entry.getValue().size()).append('}');
        }
        return sb.append(" )").toString();
    }
}
