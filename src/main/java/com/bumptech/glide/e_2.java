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
     * Now, in whole seconds since the epoch.
     */
    public static long g() {
        return TimeUtils.currentTimeSeconds();
    }
}
