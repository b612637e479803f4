/*
 * Gathers unrelated callbacks behind one class. The int kind selects what apply, run, toString and
 * applyMigrations do, and it is the only instance state. accept reports errors the same way for
 * every kind. The static helpers need no instance: they classify a Path as arrow, line, rectangle
 * or oval, create a bug report, read key counts and time-triggered surveys from the database, and
 * check index ranges.
 */
package app.reporting;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.View;

import app.attachments.Attachment;
import app.bug.BugReport;
import app.checks.StateCheck;
import app.config.FeatureConfig;
import app.core.ReportStates;
import app.counts.CountsTable;
import app.database.DecryptingCursor;
import app.event.SdkEvent;
import app.exceptions.ResultTask;
import app.exceptions.VoidTask;
import app.features.Feature;
import app.features.FeatureState;
import app.functions.Mapper;
import app.functions.ScheduledTask;
import app.geometry.GeometryUtil;
import app.lang.Tuple;
import app.logging.Logger;
import app.migrations.SqlStatements;
import app.registry.ListenerRegistry;
import app.registry.RegistryListener;
import app.rx.errors.UnhandledErrorException;
import app.shapes.DetectedShape;
import app.shapes.ShapeMasks;
import app.shapes.ShapeMatch;
import app.shapes.ShapeSampler;
import app.shapes.ShapeType;
import app.shapes.VerticalSide;
import database.DatabaseManager;
import app.storage.sqlite.DatabaseWrapper;
import vm.LifecycleScopes;

import com.instabug.terminations.TerminationsDetectorService;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicReference;

import feedback.ReportState;

public final class TaskDispatcher
    implements VoidTask,
    StateCheck,
    Mapper,
    ResultTask,
    ScheduledTask {

    public int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored. Kinds 9, 10, 16 to 25, 28 and 29 are kept and every other
     * becomes 0, so (20, 0) keeps 20 while (12, 0) gets 0.
     */
    public TaskDispatcher(int kind, int ignored) {
        // kinds other than these fall back to 0
        this(kind == 9 || kind == 10 || (kind >= 16 && kind <= 25) || kind == 28 || kind == 29 ? kind : 0);
    }

    public TaskDispatcher(int kind, Object ignored) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object apply(Object o) {
        switch (kind) {

            // Computes (n + 1) * 500 in long arithmetic: 0 gives 500 and 3 gives 2000.
            case 12: {
                Long value = (Long) o;
                return (value + 1L) * 500L;
            }

            default: {
                // keeps the views that are not the parent of another view in the collection
                Collection<View> views = (Collection<View>) o;
                // The LinkedHashSet keeps input order and drops duplicates. For [A, B] where B's
                // parent is A, A is dropped and [B] is returned; an empty input gives an empty
                // set. Each view scans the whole collection, so the cost is quadratic.
                Collection<View> leaves = new LinkedHashSet<>();
                for (View view : views) {
                    boolean isParent = false;
                    Iterator<View> iterator = views.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getParent() == view) {
                            isParent = true;
                            break;
                        }
                    }
                    if (!isParent) {
                        leaves.add(view);
                    }
                }
                return leaves;
            }
        }
    }

    public final synchronized boolean isDetectorRunning() {
        return TerminationsDetectorService.b;
    }

    @SuppressWarnings("unchecked")
    public static DetectedShape classifyShape(Path path) {
        DetectedShape detectedShape = new DetectedShape();
        ShapeSampler sample = new ShapeSampler(path);
        ShapeType ovalType = ShapeType.OVAL;
        ShapeMatch oval = sample.match(ovalType);
        Path ovalPath = sample.path;
        ArrayList candidates = new ArrayList<>();
        // The template fits a 28 by 28 box: a horizontal shaft from (0,14) to (28,14) gives
        // direction 0. The two head strokes end at points pointAt derives from the tip with 9 and
        // with 225 or 135 degrees.
        PointF tail = new PointF(0.0F, 14.0F);
        PointF tip = new PointF(28.0F, 14.0F);
        float direction = (float) Math.toDegrees(Math.atan2(tip.y - tail.y, tip.x - tail.x));
        PointF headLeft = GeometryUtil.pointAt(9.0F, 225.0F + direction, tip);
        PointF headRight = GeometryUtil.pointAt(9.0F, direction + 135.0F, tip);
        Path arrow = new Path();
        arrow.moveTo(tail.x, tail.y);
        arrow.lineTo(tip.x, tip.y);
        arrow.moveTo(headLeft.x, headLeft.y);
        arrow.lineTo(tip.x, tip.y);
        arrow.lineTo(headRight.x, headRight.y);
        // match the arrow template rotated in steps of 10 degrees
        for (int rotation = 0; rotation < 360; rotation += 10) {
            Path rotatedArrow = new Path(arrow);
            Matrix matrix = new Matrix();
            // Rotation is about the box centre (14,14). Candidate i holds angle i * 10, which the
            // flip below relies on when it indexes.
            matrix.postRotate(rotation, 14.0F, 14.0F);
            rotatedArrow.transform(matrix);
            ShapeMatch info = sample.compare(ShapeMasks.fromPath(rotatedArrow),
                ovalPath);
            info.angle = rotation;
            candidates.add(info);
        }
        ShapeMatch bestMatch = (ShapeMatch) Collections.max(candidates);
        int angle = bestMatch.angle;
        // The best rotation flips by 180 degrees unless it lies at 0 to 20, 340 to 360 or 160 to
        // 200. Above 180 it flips when bottomCount exceeds topCount; below 180 it flips when
        // bottomCount does not exceed topCount. Angle 90 with top 50 and bottom 30 flips to index
        // 27, angle 270. Angle 250 with the bottom heavier flips to index 7, angle 70.
        if ((angle < 0 || angle > 20)
                && (angle > 360 || angle < 340)
                && (angle < 160 || angle > 200)
                && (angle <= 180
                || (bestMatch.bottomCount > bestMatch.topCount
                ? VerticalSide.BOTTOM : VerticalSide.TOP)
                != VerticalSide.TOP)
                && (angle >= 180
                || (bestMatch.bottomCount > bestMatch.topCount
                ? VerticalSide.BOTTOM : VerticalSide.TOP)
                != VerticalSide.BOTTOM)) {
            // take the candidate pointing the opposite way
            bestMatch = (ShapeMatch) candidates.get((angle < 180 ? angle + 180 : angle - 180) / 10);
            for (ShapeMatch candidate : (ArrayList<ShapeMatch>) candidates) {
                float score = candidate.score;
            }
            candidates.size();
        }

        ShapeType rectType = ShapeType.RECT;
        ShapeMatch rect = sample.match(rectType);
        // The arrow or line wins only by beating both scores, overflowing neither axis by more
        // than .5 and having spread under 100. If it beats both but fails these limits, the result
        // is NONE, with no fallback.
        if (bestMatch.score > rect.score && bestMatch.score > oval.score) {
            if (!(bestMatch.overflowX > .5f)
                && !(bestMatch.overflowY > .5f)
                && bestMatch.spread < 100f) {
                // Top 40, bottom 35, left 20 and right 25 differ by 5 on each axis, giving LINE; a
                // gap of 10 or more on either axis gives ARROW.
                detectedShape.type =
                    (Math.abs(bestMatch.topCount - bestMatch.bottomCount) < 10
                        && Math.abs(bestMatch.leftCount - bestMatch.rightCount) < 10)
                        ? ShapeType.LINE : ShapeType.ARROW;
                detectedShape.angle = bestMatch.angle;
                return detectedShape;
            }
        } else if (rect.score > oval.score) {
            if (!(rect.overflowX > .5f)
                && !(rect.overflowY > .5f)) {
                detectedShape.type = rectType;
                detectedShape.angle = rect.angle;
                detectedShape.scale = rect.scale;
                return detectedShape;
            }
        } else if (!(oval.overflowX > .5f)
            && !(oval.overflowY > .5f)) {
            detectedShape.type = ovalType;
            detectedShape.angle = oval.angle;
            detectedShape.scale = oval.scale;
            return detectedShape;
        }

        detectedShape.type = ShapeType.NONE;
        return detectedShape;
    }

    public static BugReport createBugReport(Attachment attachment) {
        // The id is the current time in milliseconds as decimal text, so two reports made in the
        // same millisecond share an id.
        String id = Long.toString(System.currentTimeMillis());
        ReportState state = ReportStates.current();
        BugReport bugReport =
            new BugReport(state);
        bugReport.id = id;
        bugReport.attachment = attachment;
        bugReport.type = 0;
        // Repro steps are switched on only when the feature is ENABLED and an attachment exists.
        if (FeatureConfig.getState(Feature.REPRO_STEPS)
            == FeatureState.ENABLED) {
            if (bugReport.attachment != null) {
                bugReport.attachment.enableReproSteps();
            }
        }
        return bugReport;
    }

    /**
     * Turns each row into an SdkEvent of its key and count columns, and returns null rather than
     * an empty list when there are no rows. The cursor is closed on both paths: on failure,
     * closeFinally adds any close error as suppressed before the original is rethrown.
     */
    public static ArrayList<SdkEvent> readKeyCounts(DecryptingCursor cursor) {
        ArrayList<SdkEvent> result;
        try {
            ArrayList<SdkEvent> keyCounts = new ArrayList<>();
            while (cursor.moveToNext()) {
                Tuple keyColumn = CountsTable.COLUMN_KEY;
                String key = cursor.getString(
                    cursor.getColumnIndexOrThrow("key"));
                int count = cursor.getInt(cursor.getColumnIndexOrThrow("count"));
                keyCounts.add(new SdkEvent(key, count));
            }
            result = !keyCounts.isEmpty() ? keyCounts : null;
        } catch (Throwable throwable) {
            kotlin.io.CloseableKt.closeFinally(cursor, throwable);
            throw throwable;
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        return result;
    }

    /**
     * Valid element indexes run from 0 to size - 1, so with size 3 an index of 3 throws.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(
                "index: " + index + ", size: " + size);
        }
    }

    /**
     * An index equal to size passes, so with size 3 an index of 3 is accepted and 4 throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(
                "index: " + index + ", size: " + size);
        }
    }

    /**
     * Bounds are checked before order, so (-1, -2, 5) throws IndexOutOfBoundsException. (2, 1, 5)
     * throws IllegalArgumentException, and (0, 5, 5) passes.
     */
    public static void checkRangeBounds(int start, int end, int size) {
        if (start < 0 || end > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + start
                + ", toIndex: " + end + ", size: " + size);
        }
        if (start > end) {
            throw new IllegalArgumentException(
                "fromIndex: " + start + " > toIndex: " + end);
        }
    }

    @Override
    public final void accept(Object o) {
        // Wraps the error and hands it to RxJavaPlugins' global handler whatever the kind; a
        // non-Throwable argument fails the cast.
        Throwable throwable = (Throwable) o;
        RxJavaPlugins.onError(new UnhandledErrorException(throwable));
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 2 notifies the active listener, if there is one, with null, then swaps in a
            // fresh empty pending reference; other kinds do nothing.
            case 2: {
                ListenerRegistry registry = ListenerRegistry.getInstance();
                AtomicReference activeReference = (AtomicReference) registry.activeReference;
                if (activeReference != null && activeReference.get() != null) {
                    ((RegistryListener) ((AtomicReference) registry.activeReference).get()).onResult(null);
                }
                registry.pendingReference = new AtomicReference<>(null);
                return;
            }
            default:
                return;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object execute() {
        // Maps each matching row through LifecycleScopes.fromCursor. A missing cursor, no rows or
        // a thrown exception give an empty list, and errors are logged, not rethrown. The cursor
        // closes in finally and the database after the try.
        com.bumptech.glide.f_2.k(
            "IBG-Surveys",
            "Getting time triggered surveys");
        DatabaseWrapper database =
            DatabaseManager.getInstance().openDatabase();

        Cursor cursor = null;

        ArrayList surveys;

        try {

            cursor = database.query(
                "surveys_table",
                null,
                "surveyTriggerEvent=?",
                new String[]{""});

            if (cursor == null) {
                surveys = new ArrayList<>();
            } else if (!cursor.moveToFirst()
                && !cursor.isClosed()) {
                cursor.close();
                surveys = new ArrayList<>();
            } else {
                surveys = new ArrayList<>();

                do {
                    surveys.add(LifecycleScopes.fromCursor(cursor));
                } while (cursor.moveToNext());

                com.bumptech.glide.f_2.k(
                    "IBG-Surveys",
                    "Retrieved "
                        + surveys.size()
                        + " unanswered surveys from DB");
            }

        } catch (Exception e) {
            Logger.error(
                " retrieve time triggered surveys failed: "
                    + e.getMessage(),
                "IBG-Surveys",
                e);
            surveys = new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        database.close();

        return surveys;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 26:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    /** Runs this kind's migration, the same as {@link #applyMigrations}. */
    public final void migrate(SQLiteDatabase database) {
        applyMigrations(database);
    }

    @Override
    public final void applyMigrations(SQLiteDatabase database) {

        // Kind 6 changes nothing and kind 7 only creates the experiments table; every other kind
        // runs the batch below.
        switch (kind) {

            case 6:
                break;

            case 7:
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS experiments_table ( experiment_id INTEGER PRIMARY KEY AUTOINCREMENT,experiment TEXT)");
                break;

            default:
                // SQLite has no IF NOT EXISTS for ADD COLUMN, so the column additions fail with a
                // duplicate-column error if this branch runs twice, while the CREATE TABLE IF NOT
                // EXISTS statements tolerate a rerun. The cascades delete loading rows with their
                // UI trace and stage rows with their loading row, but SQLite applies them only
                // when foreign keys are enabled on the connection.
                SqlStatements.execAll(database,
                    "ALTER TABLE " +
                        "session_table " +
                        "ADD COLUMN " +
                        "stitched_session_lead " +
                        "BOOLEAN " +
                        "DEFAULT 0",

                    // apm_ui_loading table
                    "CREATE TABLE IF NOT EXISTS apm_ui_loading ( " +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "ui_trace_id INTEGER UNIQUE ," +
                        "duration_micro INTEGER," +
                        "start_timestamp INTEGER," +
                        "type TEXT, " +
                        "FOREIGN KEY (ui_trace_id) REFERENCES apm_ui_traces(id) ON DELETE CASCADE )",

                    // apm_ui_loading_stages table
                    "CREATE TABLE IF NOT EXISTS apm_ui_loading_stages ( " +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "ui_loading_metric_id INTEGER," +
                        "stage TEXT," +
                        "duration INTEGER, " +
                        "FOREIGN KEY (ui_loading_metric_id) REFERENCES apm_ui_loading(id) ON DELETE CASCADE )",

                    // apm_network_log columns
                    "ALTER TABLE apm_network_log ADD COLUMN graph_ql_query_name TEXT");
                // These run one by one after the batch, and a failing statement throws and skips
                // the ones after it.
                database.execSQL("ALTER TABLE apm_network_log ADD COLUMN server_side_error_message TEXT");
                database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN graph_ql_query_name TEXT");
                database.execSQL("ALTER TABLE dangling_apm_network_log ADD COLUMN server_side_error_message TEXT");
                return;
        }
    }
}
