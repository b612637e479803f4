/*
 * Shows a discount's usage label and countdown tag built from a StatisticsData. Once inflation
 * ends, the two child text views are looked up, and bindStatistics drives the rest. It reads the
 * lock state and next event time at one shared moment, colors and fills the usage label, and then
 * passes the remaining time to formatTimeLeft and setUpTimerColor. The green and red timer colors
 * are loaded inside bindStatistics, so setUpTimerColor relies on an earlier bind having filled
 * them.
 */
package com.torlarel.app.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.StatisticsData;

import java.util.concurrent.TimeUnit;

public class TagsView extends LinearLayout {

    /**
     * Null until onFinishInflate finds them among the inflated children, so no bind or color call
     * may run before inflation finishes.
     */
    public TextView useTextView, timerTextView;
    /**
     * Stay 0 until bindStatistics reads them from resources.
     */
    public int greenColor, redColor;

    public TagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        useTextView = findViewById(R.id.tv_use);
        timerTextView = findViewById(R.id.tv_timer);

    }

    /**
     * The whole tag row (use label and countdown), for screens that hide or show it at once.
     */
    public final LinearLayout getTabView() {
        return this;
    }

    public void setUpTimerColor(boolean isUseTimer) {
        if (isUseTimer) {
            timerTextView.setBackgroundResource(R.drawable.background_item_tag_green);
            timerTextView.setTextColor(greenColor);
        } else {
            timerTextView.setBackgroundResource(R.drawable.background_item_tag_red);
            timerTextView.setTextColor(redColor);
        }
    }

    /**
     * Splits millis into whole days, hours, minutes and seconds, subtracting each unit before
     * taking the next, and drops leftover milliseconds. Once a larger unit is non-zero, every
     * smaller unit is shown too. With the flag false, 3,600,000 ms gives "Ends in 1h 0m 0s ". With
     * it true, 90,061,000 ms gives "Use in 1d 1h 1m 1s ". The result keeps a trailing space.
     */
    public static String formatTimeLeft(boolean timerForUse, long millis) {
        final StringBuilder builder = new StringBuilder();
        if (timerForUse) {
            builder.append("Use in ");
        } else {
            builder.append("Ends in ");
        }

        long days = TimeUnit.MILLISECONDS.toDays(millis);
        millis -= TimeUnit.DAYS.toMillis(days);

        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);

        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        millis -= TimeUnit.MINUTES.toMillis(minutes);

        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);

        if(days != 0){
            builder.append(days);
            builder.append("d ");
        }
        if (days != 0 | hours != 0) {
            builder.append(hours);
            builder.append("h ");
        }
        if (days != 0 | hours != 0 | minutes != 0) {
            builder.append(minutes);
            builder.append("m ");
        }
        if(seconds >= 0) {
            builder.append(seconds);
            builder.append("s ");
        }

        return builder.toString();
    }


    public final void bindStatistics(StatisticsData statisticsData) {
        if (statisticsData != null) {

            boolean userTime;
            String text = "";
            int limit = statisticsData.getMaxLimit();
            int timesUsed = statisticsData.getTimesUsed();
            int converted = statisticsData.getUseTimeFrame();
            userTime = statisticsData.isUserLimit();
            // The state lookup, the next-event lookup and the visibility test all use this one
            // timestamp, so they agree about now.
            long currentTime = System.currentTimeMillis();

            int state = statisticsData.getLockedOutFromTimeState(currentTime); // -1 = Error w/ timestamp, 0 = expired, 1 = use countdown, 2 = expire countdown
            long timerEventMillis = statisticsData.getNextEventTime(currentTime);

            // Error and expired states return right after the toast, leaving the labels as the
            // previous bind set them.
            if (state == -1) {
                Toast.makeText(getContext(), "Error with timeStamp.", Toast.LENGTH_SHORT).show();
                return;
            } else if (state == 0) {
                Toast.makeText(getContext(), "Discount is out of date. Try refreshing.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Purple marks a single use with no repeating time frame; every other mix gets blue.
            if (limit == 1 && converted <= 0)
            {
                useTextView.setBackgroundResource(R.drawable.background_item_tag_purple);
                useTextView.setTextColor(getResources().getColor(R.color.tag_text_purple));
            }
            else
            {
                useTextView.setBackgroundResource(R.drawable.background_item_tag_blue);
                useTextView.setTextColor(getResources().getColor(R.color.tag_text_blue));
            }

            greenColor = getResources().getColor(R.color.tag_text_green);
            redColor = getResources().getColor(R.color.tag_text_red);

            // A limit of zero or less means no cap. Without a per-user limit the label counts down
            // the shared remainder, e.g. limit 5 with 2 used gives "Only 3 Left".
            if (limit <= 0)
            {
                text = "Unlimited Uses";
            }
            else if (!userTime)
            {
                if (limit != 1)
                {
                    if (timesUsed < limit)
                        text += "Only "+(limit - timesUsed)+" Left";
                    else
                        text += "0 Left";
                }
                else
                {
                    text = "One Time Use Only";
                }
            }
            else
            {
                // A positive frame adds a per-period suffix; without one the label only counts
                // what is left, e.g. limit 4 with 3 used gives "One Use Left".
                if (converted > 0)
                {
                    // Limit 3 with 1 used and frame 7 gives "2 Uses Left/Week"; limit 3, none
                    // used, frame 30 gives "3 Uses/Month"; limit 1 with frame 1 gives "One Use Per
                    // Day". Once all uses are spent, the full limit shows without "Left".
                    text += ((limit == 1) ? "One" : ((timesUsed >= limit) ? Integer.toString(limit) : Integer.toString(limit - timesUsed))) + (((limit - timesUsed != 1) && (timesUsed < limit || limit != 1)) ? " Uses" : " Use") + (((timesUsed > 0 && timesUsed < limit)) ? " Left" : "") + ((limit == 1) ? " Per " : "/");

                    switch (converted)
                    {
                        case 1:
                            text += "Day";
                            break;
                        case 7:
                            text += "Week";
                            break;
                        case 30:
                            text += "Month";
                            break;
                        case 365:
                            text += "Year";
                            break;
                        // Frames other than 1, 7, 30 and 365 are given in days, e.g. 14 gives "14
                        // Days".
                        default:
                            text += converted+" Days";
                            break;
                    }
                }
                else if(limit != 1)
                    text += ((limit - timesUsed) == 1) ? "One Use Left" : ((limit - timesUsed) + " Uses Left");
                else
                    text = "One Time Use Only";
            }
            useTextView.setText(text);

            if(text.isEmpty()) {
                useTextView.setVisibility(GONE);
            } else {
                useTextView.setVisibility(VISIBLE);
            }

            // A use countdown shows at any future distance. An expire countdown must also be
            // within 7 whole days: toDays truncates, so 7 days 23 hours still shows, but 8 days
            // hides it.
            if (timerEventMillis > currentTime && (state != 2 || (TimeUnit.MILLISECONDS.toDays(timerEventMillis - currentTime)) <= 7)) {
                // State 1 picks the "Use in" prefix and green; state 2 picks "Ends in" and red.
                boolean timerForUse = state == 1;
                timerTextView.setText(formatTimeLeft(timerForUse, timerEventMillis - currentTime));
                setUpTimerColor(timerForUse);
                timerTextView.setVisibility(VISIBLE);
            } else {
                timerTextView.setVisibility(GONE);
            }

        } else {
            // Missing data hides the whole row, not just the two labels.
            setVisibility(GONE);
            Toast.makeText(getContext(), "Problem loading statistics",Toast.LENGTH_SHORT).show();
        }
    }

}
