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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.ArrayList;
import java.util.List;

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
    }

    /** Sets the player to drive (or null), and follows its tracks from now on. */
    public void setPlayer(Player newPlayer) {
        if (player == newPlayer) {
            return;
        }
        if (player != null) {
            player.removeListener(trackListener);
        }
        player = newPlayer;
        X0 = newPlayer;
        if (newPlayer != null) {
            newPlayer.addListener(trackListener);
        }
        updateTrackLists();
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
