/*
 * Process-wide singleton that keeps an in-memory list of entries and reads per-user event counts
 * from the database. getInstance lazily creates the one instance. getOccurrenceCount queries by
 * event identifier and the current user's uuid, and returns 0 when no row exists or the query
 * fails. subListByFraction returns the newest slice of the in-memory list, sized by the fraction
 * times 1000.
 */
package common;

import android.database.Cursor;

import com.bumptech.glide.f_2;

import database.DatabaseManager;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.ErrorReporter;

import database.Config;

import identity.UserIdentity;

public final class EventStore
{
    /**
     * Written only inside the synchronized getInstance; volatile makes the published instance
     * visible to other threads.
     */
    public static volatile EventStore instance;

    public final CopyOnWriteArrayList entries;

    public EventStore()
    {
        entries = new CopyOnWriteArrayList();
        new ConcurrentHashMap();
    }

    public static synchronized EventStore getInstance()
    {
        if (instance == null)
        {
            instance = new EventStore();
        }
        return instance;
    }

    public int getOccurrenceCount(String event) {
        String[] selectionArgs = {event, UserIdentity.getUuid()};
        int count = 0;
        Config db = DatabaseManager.getInstance().getDatabase();
        Cursor cursor = null;
        String[] projection = {"event_logging_count"};
        String selection = "event_identifier = ? AND uuid = ? ";
        try {
            try {
                // Matches a single event identifier for the current uuid; only the first returned
                // row is read below.
                cursor = db.query("user_events_logs", projection, selection, selectionArgs);

                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    // With no matching row, count stays 0, so an event never logged reports 0.
                    count = cursor.getInt(cursor.getColumnIndex("event_logging_count"));
                }
            } catch (Exception e) {
                f_2.n("IBG-Core","retrieve occurrences count failed: ", e);
                ErrorReporter.report(0, "retrieve user events occurrences count failed: " + e.getMessage(), e);
            }
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            // Acquire and release the database lock before rethrowing
            synchronized(db) {
            }
            throw t;
        }
        if (cursor != null) {
            cursor.close();
        }
        // The database handle is closed on the normal path and on the path that logged and
        // swallowed an exception.
        db.close();
        return count;
    }

    public final List subListByFraction(float f) {
        // For example, f = 0.25 gives a limit of 250 and f = 0.0004 rounds to 0. A negative f
        // yields a negative limit, which makes subList throw.
        int limit = Math.round(f * 1000.0f);
        // Copying first makes the size check and the slice use the same contents while other
        // threads add to entries.
        List snapshot = new ArrayList(this.entries);
        // Returns the newest limit entries from a snapshot of the list, or the whole snapshot when
        // it is not larger.
        return snapshot.size() <= limit ? snapshot : snapshot.subList(snapshot.size() - limit, snapshot.size());
    }
}
