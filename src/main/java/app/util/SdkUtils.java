/*
 * Static helpers used across the SDK. Some are pure conversions: hex strings, int or long arrays,
 * bundles to immutable lists, attributes to ContentValues. Others work on the Android view layer:
 * click throttling, screen orientation, and grouping layout widgets by orientation. The
 * user-attribute methods read the attribute map and write it out as JSON, or persist attributes to
 * user_attributes_table. There each insert runs in one transaction and falls back to a keyed
 * update.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import models.UserAttribute;
import app.callbacks.ValueSource;
import com.google.common.collect.ImmutableList;
import app.core.AppUtils;
import app.core.CapacityUtils;
import kotlin.coroutines.Continuation;
import database.Config;
import app.dialogs.ClickThrottle;
import app.eventloop.ResumableContinuation;
import app.grouping.WidgetGroup;
import app.layout.DimensionBehaviour;
import app.layout.Guideline;
import app.layout.Widget;
import app.layout.WidgetContainer;
import app.records.AnnouncementRecorder;
import app.serialization.EntryFactory;
import app.serialization.SerializableEntry;
import app.sessions.SessionDbWorker;
import database.DatabaseManager;

import com.bumptech.glide.f_2;

import java.io.Closeable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SdkUtils {
    /**
     * Each byte becomes two lowercase hex digits, with negative bytes shown as their unsigned
     * form, so {0x0a, -1} gives "0aff"; the builder is sized to exactly twice the byte count.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            builder.append(String.format("%02x", Byte.valueOf(bytes[i])));
        }
        return builder.toString();
    }

    /**
     * A plain substring test, so a URL that contains one of these strings anywhere (even in a
     * query) matches; a null string throws.
     */
    public static boolean isInstabugUrl(String str) {
        return str.contains("https://api.instabug.com/api/sdk/v3") || str.contains("https://api-apm.instabug.com/api/sdk/v3") || str.contains("monitoring.instabug.com");
    }

    public static void setDebouncedClickListener(View view, ValueSource callback) {
        // The "<this>" name is the receiver label of an extension-style call; the view must not be
        // null.
        AppUtils.requireNonNullParameter(view, "<this>");
        // Replaces any click listener already on the view with a ClickThrottle built from 1200L
        // and the callback.
        view.setOnClickListener(new ClickThrottle(1200L, callback));
    }

    /**
     * A null closeable is ignored. Runtime exceptions from close are rethrown, while checked
     * exceptions are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * An int[] is widened into a new long[] of the same length. A long[] is returned as the same
     * instance, not copied. Any other type, and null, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    /**
     * toIndex is an exclusive bound, so it may equal size: with size 5, toIndex 5 passes and 6
     * throws.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    // Places the widget in a group for the given orientation, merging with an existing group of the same id,
    // and spreads that group to the connected widgets.
    public static WidgetGroup resolveWidgetGroup(Widget widget, int orientation, ArrayList groups, WidgetGroup groupsList) {
        // Orientation 0 reads the horizontal group id and any other value reads the vertical one;
        // -1 means the widget has no group yet.
        int groupId = orientation == 0 ? widget.horizontalGroupId : widget.verticalGroupId;
        int added = 0;
        // If the widget already names a group other than the current one, it looks up that group.
        // When found, the current group's members move into it and the current group leaves the
        // list. If no group with that id is in the list, the current group (possibly null) is
        // kept.
        if (groupId != -1 && (groupsList == null || groupId != groupsList.id)) {
            for (int i = 0; i < groups.size(); i++) {
                WidgetGroup candidate = (WidgetGroup) groups.get(i);
                if (candidate.id == groupId) {
                    if (groupsList != null) {
                        groupsList.moveTo(orientation, candidate);
                        groups.remove(groupsList);
                    }
                    groupsList = candidate;
                    break;
                }
            }
        } else if (groupId != -1) {
            // The widget already belongs to the current group, so there is nothing to merge or
            // walk.
            return groupsList;
        }
        // No group yet: a container takes the group of its first child that has one in this
        // orientation, if that group is in the list. Otherwise a new group is created, and the
        // result is added to the list.
        if (groupsList == null) {
            if (widget instanceof WidgetContainer) {
                WidgetContainer container = (WidgetContainer) widget;
                int i = 0;
                while (true) {
                    if (i >= container.widgetCount) {
                        groupId = -1;
                        break;
                    }
                    Widget child = container.widgets[i];
                    // Each side of the condition assigns groupId from the child for the matching
                    // orientation. The loop stops at the first child whose id is not -1 and sets
                    // -1 when no child qualifies.
                    if ((orientation != 0 || (groupId = child.horizontalGroupId) == -1) && (orientation != 1 || (groupId = child.verticalGroupId) == -1)) {
                        i++;
                    } else {
                        break;
                    }
                }
                if (groupId != -1) {
                    int j = 0;
                    while (true) {
                        if (j >= groups.size()) {
                            break;
                        }
                        WidgetGroup candidate = (WidgetGroup) groups.get(j);
                        if (candidate.id == groupId) {
                            groupsList = candidate;
                            break;
                        }
                        j++;
                    }
                }
            }
            if (groupsList == null) {
                groupsList = new WidgetGroup(orientation);
            }
            groups.add(groupsList);
        }
        ArrayList members = groupsList.widgets;
        if (!members.contains(widget)) {
            members.add(widget);
            added = 1;
        }
        // Anchors are walked only when the widget was newly added, so a widget that is already a
        // member is not walked again.
        if (added != 0) {
            if (widget instanceof Guideline) {
                Guideline guideline = (Guideline) widget;
                // A guideline's own anchor is walked in the crossing direction: orientation 0
                // gives 1, and any other value gives 0.
                guideline.anchor.collectDependents(guideline.orientation == 0 ? 1 : 0, groupsList, groups);
            }
            int id = groupsList.id;
            if (orientation == 0) {
                widget.horizontalGroupId = id;
                widget.left.collectDependents(orientation, groupsList, groups);
                widget.right.collectDependents(orientation, groupsList, groups);
            } else {
                widget.verticalGroupId = id;
                widget.top.collectDependents(orientation, groupsList, groups);
                widget.baseline.collectDependents(orientation, groupsList, groups);
                widget.bottom.collectDependents(orientation, groupsList, groups);
            }
            // The center anchor is walked in both orientations, after the side anchors.
            widget.center.collectDependents(orientation, groupsList, groups);
        }
        return groupsList;
    }

    /**
     * Each bundle is turned into an entry by the factory and collected in an array that starts at
     * 4 slots and grows as needed. The array is trimmed to the count and copied into an
     * ImmutableList, so an empty input gives an empty list.
     */
    public static ImmutableList deserializeAll(EntryFactory strategy, ArrayList serialized) {
        ImmutableList sentinel = ImmutableList.of();
        AnnouncementRecorder.checkNonNegative(4, "initialCapacity");
        Object[] items = new Object[4];
        int count = 0;
        for (int i = 0; i < serialized.size(); i++) {
            Bundle bundle = (Bundle) serialized.get(i);
            // getClass() on a null element throws a NullPointerException, so null bundles and null
            // entries stop the whole call.
            bundle.getClass();
            SerializableEntry entry = strategy.create(bundle);
            entry.getClass();
            int newCount = count + 1;
            if (items.length < newCount) {
                items = Arrays.copyOf(items, CapacityUtils.expandedCapacity(items.length, newCount));
            }
            items[count] = entry;
            count = newCount;
        }
        return ImmutableList.copyOf(Arrays.copyOf(items, count));
    }

    /**
     * Writes five columns; type is boxed as an Integer and isAnonymous as a Boolean.
     */
    public static ContentValues toContentValues(UserAttribute userAttribute) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("key", userAttribute.key);
        contentValues.put("value", userAttribute.value);
        contentValues.put("uuid", userAttribute.uuid);
        contentValues.put("type", Integer.valueOf(userAttribute.type));
        contentValues.put("is_anonymous", Boolean.valueOf(userAttribute.isAnonymous));
        return contentValues;
    }

    /**
     * Continuations of any type other than d_2 get a new ResumableContinuation in mode 1. For d_2,
     * the instance from j() is reused only if it resets. Otherwise a new one is made in mode 2.
     */
    public static final ResumableContinuation toCancellableContinuation(Continuation continuation) {
        if (!(continuation instanceof kotlinx.coroutines.internal.d_2)) {
            return new ResumableContinuation(1, continuation);
        }
        ResumableContinuation reusable = ((kotlinx.coroutines.internal.d_2) continuation).j();
        if (reusable != null) {
            if (!reusable.tryResetForReuse()) {
                reusable = null;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new ResumableContinuation(2, continuation);
    }

    /**
     * Attributes go through SessionDbWorker(12) before output. A null or empty result, or a JSON
     * error, gives "{}", and each key must be a String.
     */
    public static String getUserAttributesJson() {
        HashMap attributes = AnnouncementRecorder.getUserAttributes();
        HashMap map = (HashMap) new SessionDbWorker(12).apply(attributes);
        if (map == null || map.size() == 0) {
            return "{}";
        }
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                json.put((String) entry.getKey(), entry.getValue());
            }
            return json.toString();
        } catch (JSONException e) {
            f_2.n("IBG-Core", "Error while parsing user attributes", e);
            return "{}";
        }
    }

    public static String getUserAttributesJsonWithPhone(String additionalUserData) {
        HashMap attributes = AnnouncementRecorder.getUserAttributes();
        HashMap map = (HashMap) new SessionDbWorker(12).apply(attributes);
        if (map == null) {
            return "{}";
        }
        // A phone value that is blank or only whitespace is ignored. Otherwise it is trimmed and
        // overwrites any attribute already stored under IBG_phone_number.
        if (additionalUserData != null && !additionalUserData.trim().isEmpty()) {
            map.put("IBG_phone_number", additionalUserData.trim());
        }
        // Checked after the phone is added, so a phone number alone still gives a one-key object.
        if (map.size() == 0) {
            return "{}";
        }
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                json.put((String) entry.getKey(), entry.getValue());
            }
            return json.toString();
        } catch (JSONException e) {
            f_2.n("IBG-Core", "Error while parsing user attributes", e);
            return "{}";
        }
    }

    public static int getScreenOrientation(Context context) {
        Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        // Equal sides give 3, width less than height gives 1, and wider gives 2; for example 1080
        // by 1920 gives 1.
        return defaultDisplay.getWidth() == defaultDisplay.getHeight() ? 3 : defaultDisplay.getWidth() < defaultDisplay.getHeight() ? 1 : 2;
    }

    public static void saveUserAttributes(ArrayList attributes) {
        DatabaseManager manager = DatabaseManager.getInstance();
        Config instabugDatabaseHelper = manager.getDatabase();
        // All inserts share one transaction; endTransaction after setTransactionSuccessful commits
        // them, while the error path ends the transaction without marking it successful and
        // rethrows.
        instabugDatabaseHelper.beginTransaction();
        try {
            Iterator it = attributes.iterator();
            while (it.hasNext()) {
                UserAttribute attribute = (UserAttribute) it.next();
                // An insert that fails for an existing row falls back to an update.
                if (instabugDatabaseHelper.insert("user_attributes_table", toContentValues(attribute)) == -1) {
                    updateUserAttribute(attribute);
                }
            }
            instabugDatabaseHelper.setTransactionSuccessful();
        } catch (Throwable error) {
            instabugDatabaseHelper.endTransaction();
            synchronized (instabugDatabaseHelper) {
                throw error;
            }
        }
        instabugDatabaseHelper.endTransaction();
        instabugDatabaseHelper.close();
    }

    /**
     * Each element must be a SerializableEntry, or the cast throws; the list is sized to the
     * collection and keeps its order.
     */
    public static ArrayList mapToValues(Collection collection) {
        ArrayList values = new ArrayList(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            values.add(((SerializableEntry) it.next()).serialize());
        }
        return values;
    }

    /**
     * Synchronized on the class. It matches the row by key and uuid and rewrites all five columns.
     * The finally block ends the transaction and closes the helper even when the update throws.
     */
    public static synchronized void updateUserAttribute(UserAttribute attribute) {
        DatabaseManager manager = DatabaseManager.getInstance();
        Config instabugDatabaseHelper = manager.getDatabase();
        String[] whereArgs = {attribute.key, attribute.uuid};
        instabugDatabaseHelper.beginTransaction();
        try {
            instabugDatabaseHelper.update("user_attributes_table", toContentValues(attribute), "key = ? AND uuid=?", whereArgs);
            instabugDatabaseHelper.setTransactionSuccessful();
        } finally {
            instabugDatabaseHelper.endTransaction();
            instabugDatabaseHelper.close();
        }
    }

    // True when either dimension is fixed, wraps content, or matches parent while its counterpart does not wrap content.
    public static boolean hasFixedOrWrapDimension(DimensionBehaviour fixedHorizontal, DimensionBehaviour fixedVertical, DimensionBehaviour horizontalBehaviour, DimensionBehaviour verticalBehaviour) {
        // Example: a horizontal MATCH_PARENT whose counterpart is WRAP_CONTENT fails, but the
        // result is still true if the vertical side is FIXED.
        boolean horizontalValid;
        boolean verticalValid = false;
        DimensionBehaviour fixed = DimensionBehaviour.FIXED;
        if (horizontalBehaviour != fixed) {
            DimensionBehaviour wrap = DimensionBehaviour.WRAP_CONTENT;
            if (horizontalBehaviour != wrap && (horizontalBehaviour != DimensionBehaviour.MATCH_PARENT || fixedHorizontal == wrap)) {
                horizontalValid = false;
            } else {
                horizontalValid = true;
            }
        } else {
            horizontalValid = true;
        }
        if (verticalBehaviour != fixed) {
            DimensionBehaviour wrapContent = DimensionBehaviour.WRAP_CONTENT;
            if (verticalBehaviour != wrapContent && (verticalBehaviour != DimensionBehaviour.MATCH_PARENT || fixedVertical == wrapContent)) {
                verticalValid = false;
            } else {
                verticalValid = true;
            }
        } else {
            verticalValid = true;
        }
        return horizontalValid || verticalValid;
    }
}
