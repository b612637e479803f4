package app.ui3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.RepeatModeUtil;
import com.google.android.exoplayer2.util.Util;

import z4.v2_2;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

/**
 * The player controls with their settings menu: a popup (dialog) that shows either the settings
 * list (labels: playback speed and audio track, each with its current value) or one setting's
 * own list, the audio and text track menus, the subtitle button (indicator) and the full-screen
 * button. The controls follow the player's tracks while a player is set.
 */
public class HandlerHolder extends h0_2 {
    /** The player these controls drive; the same one as h0_2's X0. */
    public Player player;
    /** The settings popup; the same window as h0_2's I. */
    public final PopupWindow dialog;
    public final RecyclerView settingsView;
    /** The settings list; values holds each setting's current value as shown under its name. */
    public final Labels labels;
    /** The playback speed list, opened from the first settings row. */
    public final RecyclerView.Adapter ascendingOption;
    /** The audio track list, opened from the second settings row. */
    public final RecyclerView.Adapter descendingOption;
    public final TrackOptionsAdapter audioTracks;
    public final TrackOptionsAdapter textTracks;
    /** The settings button the popup opens under. */
    public View anchorView;
    /** The subtitle button, showing whether a text track is on. */
    public ImageView indicator;
    public final Drawable selectedIcon;
    public final Drawable unselectedIcon;
    public final String selectedDescription;
    public final String unselectedDescription;
    public ImageView fullScreenButton;
    public boolean fullScreen;
    public StyledPlayerControlView.OnFullScreenModeChangedListener fullScreenListener;
    private final int popupOffset;
    private final Player.Listener trackListener = new Player.Listener() {
        @Override
        public void onTracksChanged(Tracks tracks) {
            updateTrackLists();
        }
    };

    public HandlerHolder(Context context) {
        this(context, null);
    }

    public HandlerHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = context.getResources();
        this.popupOffset = resources.getDimensionPixelSize(R.dimen.exo_settings_offset);
        this.settingsView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.exo_styled_settings_list, null);
        this.settingsView.setLayoutManager(new LinearLayoutManager(context));
        this.dialog = new PopupWindow(this.settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.I = this.dialog;
        String[] names = {resources.getString(R.string.exo_controls_playback_speed), resources.getString(R.string.exo_track_selection_title_audio)};
        Drawable[] icons = {context.getDrawable(R.drawable.exo_styled_controls_speed), context.getDrawable(R.drawable.exo_styled_controls_audiotrack)};
        this.labels = new Labels(this, names, icons);
        String[] speedTexts = resources.getStringArray(R.array.exo_controls_playback_speeds);
        float[] speeds = new float[speedTexts.length];
        for (int i = 0; i < speedTexts.length; i++) {
            speeds[i] = parseSpeed(speedTexts[i]);
        }
        this.ascendingOption = new ChoiceListAdapter(this, speedTexts, speeds);
        this.audioTracks = new TrackOptionsAdapter(this, 0);
        this.textTracks = new TrackOptionsAdapter(this, 1);
        this.descendingOption = this.audioTracks;
        this.labels.values[0] = "1x";
        this.selectedIcon = context.getDrawable(R.drawable.exo_styled_controls_subtitle_on);
        this.unselectedIcon = context.getDrawable(R.drawable.exo_styled_controls_subtitle_off);
        this.selectedDescription = resources.getString(R.string.exo_controls_cc_enabled_description);
        this.unselectedDescription = resources.getString(R.string.exo_controls_cc_disabled_description);
        this.f = this.labels;
        this.g = this.ascendingOption;
        this.E = this.audioTracks;
        this.D = this.textTracks;
        this.dialog.setOnDismissListener(this.componentListener);
    }

    /** "1.5x" or "Normal" as a speed; text without a number is normal speed. */
    static float parseSpeed(String text) {
        String number = text.replace("x", "").trim();
        try {
            return Float.parseFloat(number);
        } catch (NumberFormatException e) {
            return 1.0f;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        anchorView = findViewById(R.id.exo_settings);
        if (anchorView != null) {
            anchorView.setOnClickListener(v -> applySortOption(labels, v));
        }
        indicator = findViewById(R.id.exo_subtitle);
        if (indicator != null) {
            indicator.setOnClickListener(v -> applySortOption(textTracks, v));
        }
        View button = findViewById(R.id.exo_fullscreen);
        if (button instanceof ImageView) {
            fullScreenButton = (ImageView) button;
            fullScreenButton.setOnClickListener(new FragmentClickListener(this, 0));
        }
        bindControls();
    }

    /** Sets the player to drive (or null), and follows its tracks from now on. */
    public void setPlayer(Player newPlayer) {
        if (player == newPlayer) {
            return;
        }
        if (player != null) {
            player.removeListener(trackListener);
            player.removeListener(componentListener);
        }
        player = newPlayer;
        X0 = newPlayer;
        if (newPlayer != null) {
            newPlayer.addListener(trackListener);
            newPlayer.addListener(componentListener);
        }
        updateTrackLists();
        updateAll();
    }

    /**
     * Rebuilds the audio and text track menus from the player's current tracks: every supported
     * track of an audio or text group becomes a TrackEntry named by the track name provider.
     */
    public void updateTrackLists() {
        List<TrackEntry> audio = new ArrayList<>();
        List<TrackEntry> text = new ArrayList<>();
        Player current = player;
        if (current != null && current.isCommandAvailable(Player.COMMAND_GET_TRACKS)) {
            Tracks tracks = current.getCurrentTracks();
            DefaultTrackNameProvider names = new DefaultTrackNameProvider(getResources());
            List<Tracks.Group> groups = tracks.getGroups();
            for (int g = 0; g < groups.size(); g++) {
                Tracks.Group group = groups.get(g);
                int type = group.getType();
                if (type != C.TRACK_TYPE_AUDIO && type != C.TRACK_TYPE_TEXT) {
                    continue;
                }
                for (int t = 0; t < group.length; t++) {
                    if (!group.isTrackSupported(t)) {
                        continue;
                    }
                    TrackEntry entry = new TrackEntry(tracks, g, t, names.getTrackName(group.getTrackFormat(t)));
                    (type == C.TRACK_TYPE_AUDIO ? audio : text).add(entry);
                }
            }
        }
        audioTracks.updateTracks(audio);
        textTracks.updateTracks(text);
        audioTracks.notifyDataSetChanged();
        textTracks.notifyDataSetChanged();
        labels.notifyDataSetChanged();
    }

    // The controls' buttons, texts and state, under the names PlaybackControlsListener uses.

    /** Hides the controls after five seconds without use. */
    public final n0_2 a = new n0_2(this, 5000L);
    /** Whether the controls hide on their own; a closed popup then starts the wait again. */
    public boolean m1 = true;
    /** Hears the buttons, the time bar, the settings popup and the player. */
    public final PlaybackControlsListener componentListener = new PlaybackControlsListener(this);
    /** Next, previous, fast-forward, rewind and play/pause buttons. */
    public View Q;
    public View M;
    public View W;
    public View j0;
    public View V;
    /** Repeat and shuffle buttons. */
    public ImageView m0;
    public ImageView n0;
    /** Settings, playback speed, audio track and subtitle buttons; each opens its list (f, g, E, D). */
    public View s0;
    public View t0;
    public View u0;
    public View p0;
    /** The settings list, the playback speed list, the audio track list and the text track list. */
    public RecyclerView.Adapter f;
    public RecyclerView.Adapter g;
    public RecyclerView.Adapter E;
    public RecyclerView.Adapter D;
    /** Position and duration texts and the time bar. */
    public TextView w0;
    public TextView durationView;
    public TimeBar timeBar;
    /** Buffer and formatter for the time texts. */
    public final StringBuilder y0 = new StringBuilder();
    public final Formatter z0_3 = new Formatter(y0, Locale.getDefault());
    /** Whether the time bar is being dragged. */
    public boolean d1;
    /** Whether the time bar spans every window of the timeline rather than the current one. */
    public boolean c1;
    /** Reused window of the timeline. */
    public final v2_2 B0 = new v2_2();
    /** The repeat modes the repeat button cycles through (RepeatModeUtil.REPEAT_TOGGLE_MODE_*). */
    public int g1 = RepeatModeUtil.REPEAT_TOGGLE_MODE_ONE | RepeatModeUtil.REPEAT_TOGGLE_MODE_ALL;
    /** Where the current window starts on a time bar that spans all windows, in milliseconds. */
    private long windowStartMs;
    private final Runnable updateProgressAction = this::p;

    /** Finds the buttons and texts of the layout and routes their events to componentListener. */
    public void bindControls() {
        Q = findViewById(R.id.exo_next);
        M = findViewById(R.id.exo_prev);
        W = findViewById(R.id.exo_ffwd);
        j0 = findViewById(R.id.exo_rew);
        V = findViewById(R.id.exo_play_pause);
        View repeat = findViewById(R.id.exo_repeat_toggle);
        m0 = repeat instanceof ImageView ? (ImageView) repeat : null;
        View shuffle = findViewById(R.id.exo_shuffle);
        n0 = shuffle instanceof ImageView ? (ImageView) shuffle : null;
        s0 = anchorView;
        t0 = findViewById(R.id.exo_playback_speed);
        u0 = findViewById(R.id.exo_audio_track);
        p0 = indicator;
        View position = findViewById(R.id.exo_position);
        w0 = position instanceof TextView ? (TextView) position : null;
        View duration = findViewById(R.id.exo_duration);
        durationView = duration instanceof TextView ? (TextView) duration : null;
        View progress = findViewById(R.id.exo_progress);
        if (progress instanceof TimeBar) {
            timeBar = (TimeBar) progress;
            timeBar.addListener(componentListener);
        }
        for (View button : new View[]{Q, M, W, j0, V, m0, n0, s0, t0, u0, p0}) {
            if (button != null) {
                button.setOnClickListener(componentListener);
            }
        }
        updateAll();
    }

    /** Brings every part of the controls up to date with the player. */
    public void updateAll() {
        n();
        m();
        q();
        s();
        t();
        o();
    }

    /** Shows the list in the settings popup under the anchor; see applySortOption. */
    public void f(RecyclerView.Adapter list, View anchor) {
        applySortOption(list, anchor);
    }

    /** Shows pause while the player plays or is about to, play otherwise. */
    public void n() {
        if (!(V instanceof ImageView)) {
            return;
        }
        Player current = X0;
        boolean playing = current != null && current.getPlaybackState() != Player.STATE_IDLE
                && current.getPlaybackState() != Player.STATE_ENDED && current.getPlayWhenReady();
        ((ImageView) V).setImageResource(playing ? R.drawable.exo_styled_controls_pause : R.drawable.exo_styled_controls_play);
        V.setContentDescription(getResources().getString(playing ? R.string.exo_controls_pause_description : R.string.exo_controls_play_description));
    }

    /** Enables the seek buttons and the time bar only for the seeks the player allows now. */
    public void m() {
        Player current = X0;
        setButtonEnabled(M, current != null && current.isCommandAvailable(Player.COMMAND_SEEK_TO_PREVIOUS));
        setButtonEnabled(Q, current != null && current.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT));
        setButtonEnabled(j0, current != null && current.isCommandAvailable(Player.COMMAND_SEEK_BACK));
        setButtonEnabled(W, current != null && current.isCommandAvailable(Player.COMMAND_SEEK_FORWARD));
        if (timeBar != null) {
            timeBar.setEnabled(current != null && current.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM));
        }
    }

    /** Shows the repeat mode; the button is hidden when no mode can be toggled. */
    public void q() {
        if (m0 == null) {
            return;
        }
        if (g1 == RepeatModeUtil.REPEAT_TOGGLE_MODE_NONE) {
            m0.setVisibility(View.GONE);
            return;
        }
        m0.setVisibility(View.VISIBLE);
        Player current = X0;
        if (current == null || !current.isCommandAvailable(Player.COMMAND_SET_REPEAT_MODE)) {
            setButtonEnabled(m0, false);
            m0.setImageResource(R.drawable.exo_styled_controls_repeat_off);
            m0.setContentDescription(getResources().getString(R.string.exo_controls_repeat_off_description));
            return;
        }
        setButtonEnabled(m0, true);
        switch (current.getRepeatMode()) {
            case Player.REPEAT_MODE_ONE:
                m0.setImageResource(R.drawable.exo_styled_controls_repeat_one);
                m0.setContentDescription(getResources().getString(R.string.exo_controls_repeat_one_description));
                break;
            case Player.REPEAT_MODE_ALL:
                m0.setImageResource(R.drawable.exo_styled_controls_repeat_all);
                m0.setContentDescription(getResources().getString(R.string.exo_controls_repeat_all_description));
                break;
            default:
                m0.setImageResource(R.drawable.exo_styled_controls_repeat_off);
                m0.setContentDescription(getResources().getString(R.string.exo_controls_repeat_off_description));
                break;
        }
    }

    /** Shows whether shuffle is on. */
    public void s() {
        if (n0 == null) {
            return;
        }
        Player current = X0;
        boolean allowed = current != null && current.isCommandAvailable(Player.COMMAND_SET_SHUFFLE_MODE);
        boolean on = allowed && current.getShuffleModeEnabled();
        setButtonEnabled(n0, allowed);
        n0.setImageResource(on ? R.drawable.exo_styled_controls_shuffle_on : R.drawable.exo_styled_controls_shuffle_off);
        n0.setContentDescription(getResources().getString(on ? R.string.exo_controls_shuffle_on_description : R.string.exo_controls_shuffle_off_description));
    }

    /**
     * Sets the duration from the timeline: all windows together when the time bar spans them (c1),
     * else the current window; then the position.
     */
    public void t() {
        Player current = X0;
        long durationMs = 0;
        windowStartMs = 0;
        if (current != null && current.isCommandAvailable(Player.COMMAND_GET_TIMELINE)) {
            Timeline timeline = current.getCurrentTimeline();
            int currentIndex = current.getCurrentMediaItemIndex();
            if (c1) {
                for (int i = 0; i < timeline.getWindowCount(); i++) {
                    timeline.getWindow(i, B0.value);
                    long windowMs = B0.value.durationUs == C.TIME_UNSET ? 0 : Util.usToMs(B0.value.durationUs);
                    if (i < currentIndex) {
                        windowStartMs += windowMs;
                    }
                    durationMs += windowMs;
                }
            } else {
                long contentDuration = current.getContentDuration();
                durationMs = contentDuration == C.TIME_UNSET ? 0 : contentDuration;
            }
        }
        if (durationView != null) {
            durationView.setText(Util.getStringForTime(y0, z0_3, durationMs));
        }
        if (timeBar != null) {
            timeBar.setDuration(durationMs);
        }
        p();
    }

    /**
     * Shows the position and what is buffered, and comes back in a second while the player plays
     * or waits to.
     */
    public void p() {
        removeCallbacks(updateProgressAction);
        Player current = X0;
        if (current == null) {
            return;
        }
        long position = 0;
        long buffered = 0;
        if (current.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
            position = windowStartMs + current.getContentPosition();
            buffered = windowStartMs + current.getContentBufferedPosition();
        }
        if (w0 != null && !d1) {
            w0.setText(Util.getStringForTime(y0, z0_3, position));
        }
        if (timeBar != null) {
            timeBar.setPosition(position);
            timeBar.setBufferedPosition(buffered);
        }
        int state = current.getPlaybackState();
        if (isAttachedToWindow() && state != Player.STATE_IDLE && state != Player.STATE_ENDED) {
            postDelayed(updateProgressAction, 1000L - position % 1000L);
        }
    }

    /** Marks the player's speed in the speed list and shows it in the settings list. */
    public void o() {
        Player current = X0;
        if (current == null || !(ascendingOption instanceof ChoiceListAdapter)) {
            return;
        }
        ChoiceListAdapter speeds = (ChoiceListAdapter) ascendingOption;
        float speed = current.getPlaybackParameters().speed;
        float[] values = (float[]) speeds.values;
        int closest = 0;
        for (int i = 1; i < values.length; i++) {
            if (Math.abs(values[i] - speed) < Math.abs(values[closest] - speed)) {
                closest = i;
            }
        }
        speeds.selectedPosition = closest;
        labels.values[0] = ((String[]) speeds.items)[closest];
        speeds.notifyDataSetChanged();
        labels.notifyDataSetChanged();
    }

    /** Rebuilds the track menus; see updateTrackLists. */
    public void u() {
        updateTrackLists();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        a.h();
        updateAll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(updateProgressAction);
        a.g();
    }

    private static void setButtonEnabled(View button, boolean enabled) {
        if (button == null) {
            return;
        }
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1.0f : 0.33f);
    }

    /** Shows the list in the settings popup, opened at the right edge above the anchor. */
    public void applySortOption(RecyclerView.Adapter list, View anchor) {
        settingsView.setAdapter(list);
        dialog.dismiss();
        int maxWidth = Math.max(0, getWidth() - popupOffset * 2);
        int maxHeight = Math.max(0, getHeight() - popupOffset * 2);
        settingsView.measure(0, 0);
        int width = maxWidth > 0 ? Math.min(settingsView.getMeasuredWidth(), maxWidth) : settingsView.getMeasuredWidth();
        int height = maxHeight > 0 ? Math.min(settingsView.getMeasuredHeight(), maxHeight) : settingsView.getMeasuredHeight();
        dialog.setWidth(width);
        dialog.setHeight(height);
        dialog.showAsDropDown(anchor, getWidth() - width - popupOffset, -height - popupOffset);
    }

    /** Switches full-screen mode, updates the button and tells the listener. */
    public static void handleClick(HandlerHolder holder) {
        holder.fullScreen = !holder.fullScreen;
        ImageView button = holder.fullScreenButton;
        if (button != null) {
            button.setImageResource(holder.fullScreen ? R.drawable.exo_styled_controls_fullscreen_exit : R.drawable.exo_styled_controls_fullscreen_enter);
            button.setContentDescription(holder.getResources().getString(holder.fullScreen ? R.string.exo_controls_fullscreen_exit_description : R.string.exo_controls_fullscreen_enter_description));
        }
        if (holder.fullScreenListener != null) {
            holder.fullScreenListener.onFullScreenModeChanged(holder.fullScreen);
        }
    }

    /**
     * The settings list: one ChoiceItem row per setting, with its name, its current value
     * (values) and its icon.
     */
    public static final class Labels extends RecyclerView.Adapter<ChoiceItem> {
        public final HandlerHolder owner;
        public final String[] names;
        public final String[] values;
        public final Drawable[] icons;

        public Labels(HandlerHolder owner, String[] names, Drawable[] icons) {
            this.owner = owner;
            this.names = names;
            this.values = new String[names.length];
            this.icons = icons;
        }

        @Override
        public ChoiceItem onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.exo_styled_settings_list_item, parent, false);
            return new ChoiceItem(owner, row);
        }

        @Override
        public void onBindViewHolder(ChoiceItem holder, int position) {
            holder.mainText.setText(names[position]);
            String value = values[position];
            holder.subText.setText(value);
            holder.subText.setVisibility(value == null ? View.GONE : View.VISIBLE);
            Drawable icon = icons[position];
            holder.iconView.setImageDrawable(icon);
            holder.iconView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return names.length;
        }
    }
}
