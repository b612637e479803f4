package com.bumptech.glide;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.instabug.library.util.TimeUtils;

import java.util.Date;

/**
 * Time helpers of the chats: message times are whole seconds since the epoch.
 */
public final class e_2 {

    private e_2() {
    }

    /**
     * A message time as shown in the chat: the time of day for today's messages, the date for
     * older ones, in the user's format.
     */
    public static String d(long timeSeconds, Context context) {
        long timeMillis = timeSeconds * 1000L;
        Date date = new Date(timeMillis);
        if (DateUtils.isToday(timeMillis)) {
            return DateFormat.getTimeFormat(context).format(date);
        }
        return DateFormat.getMediumDateFormat(context).format(date);
    }

    /**
     * The user-attributes cache file that SDK versions before the attributes table kept in the
     * app's cache directory, or null when it is not there (or the SDK has no context yet).
     */
    public static java.io.File e() {
        appcontext.AppContextHolder holder = appcontext.AppContextHolder.instance;
        if (holder == null || holder.application == null) {
            return null;
        }
        java.io.File file = new java.io.File(holder.application.getCacheDir(), "user_attributes.cache");
        return file.exists() ? file : null;
    }

    /**
     * Now, in whole seconds since the epoch.
     */
    public static long g() {
        return TimeUtils.currentTimeSeconds();
    }
}
