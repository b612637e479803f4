/*
 * Binds a video feed item into a card row that plays through an ExoPlayer passed in by the
 * adapter. The card's height is the screen width less 32dp of padding, times the item's height
 * ratio. Each bind loads the item's file into the player, sets looping and autoplay, and takes the
 * volume from the mute toggle. The mute toggle and expand icon get PlayerControlListener with
 * kinds 0 and 1.
 */
package app.discounts.feed;

import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.discount.ui.BindableViewHolder;
import app.core.AppUtils;
import navigation.ActionCallback;

import com.GoodtoGo.finder.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.torlarel.app.model.DiscountsFeedResponse;

import databinding.OptionItemBinding;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import kotlin.math.MathKt;

public final class VideoFeedViewHolder extends BindableViewHolder {
	public static final int TYPE_VIDEO = 0;

	public final OptionItemBinding binding;

	/**
	 * Each bind replaces this player's media item, so one holder plays only the last item bound.
	 */
	public final ExoPlayer player;

	public final ActionCallback listener;

	public VideoFeedViewHolder(OptionItemBinding binding, ExoPlayer player, ActionCallback actionCallback) {
		super(rootView(binding));
		this.binding = binding;
		this.player = player;
		this.listener = actionCallback;
	}

	/**
	 * Takes the video row's views as the adapter binds them (root, mute toggle, expand icon, card,
	 * thumbnail, player view) and keeps them under this holder's binding names.
	 */
	public VideoFeedViewHolder(binding.TitleVideoBinding videoBinding, ExoPlayer player, ActionCallback actionCallback) {
		this(new OptionItemBinding(videoBinding.getRoot(), videoBinding.view2, videoBinding.view3, videoBinding.view1,
				videoBinding.view5, null, null, null, null, null, null, null, null, null, null, null), player, actionCallback);
	}

	// Checks the binding's root before it is handed to the view holder
	private static ConstraintLayout rootView(OptionItemBinding binding) {
		ConstraintLayout layout = (ConstraintLayout) binding.getRoot();
		AppUtils.requireNonNullNamed(layout, "binding.root");
		return layout;
	}

	@Override
	public final void bind(Object obj) {
		DiscountsFeedResponse.FeedItem feedItem = (DiscountsFeedResponse.FeedItem) obj;
		float heightRatio = feedItem.video.getHeightRatio();
		// A ratio of exactly zero falls back to 0.9, and any other value is used as is. For
		// example, a 1080px screen with 32dp at density 3 (96px) gives 984 * 0.9 = 885.6, which
		// rounds to 886px.
		float f = ((heightRatio > 0.0f ? 1 : (heightRatio == 0.0f ? 0 : -1)) == 0 ? 1 : 0) != 0 ? 0.9f : feedItem.video.getHeightRatio();
		View view = this.itemView;
		// -1 is MATCH_PARENT, so the card fills the row's width and only its height is computed.
		androidx.constraintlayout.widget.ConstraintLayout.LayoutParams layoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-1, MathKt.roundToInt((view.getResources().getDisplayMetrics().widthPixels - view.getResources().getDimension(R.dimen.padding_32dp)) * f));
		ImageView expand = (ImageView) this.binding.expand;
		AppUtils.requireNonNullNamed(expand, "binding.expand");
		expand.setVisibility(feedItem.video.getFullScreen() ? 0 : 8);
		((CardView) this.binding.cardView).setLayoutParams(layoutParams);
		Uri parse = Uri.parse(feedItem.video.getFile());
		MediaItem mediaItem = MediaItem.fromUri(parse);
		this.player.setMediaItem(mediaItem);
		// ExoPlayer repeat mode 1 repeats the one item and 0 turns repeat off.
		this.player.setRepeatMode(feedItem.video.getVideoLoop() ? 1 : 0);
		// The media item is set before prepare, so the player prepares the new file.
		this.player.prepare();
		// A checked toggle means muted, which gives volume 0. Unchecked gives full volume.
		this.player.setVolume(!((CheckBox) this.binding.muteToggle).isChecked() ? 1.0f : 0.0f);
		// Autoplay decides whether playback starts once preparation finishes.
		this.player.setPlayWhenReady(feedItem.video.getAutoplay());
		StyledPlayerView styledPlayerView = (StyledPlayerView) this.binding.playerView;
		styledPlayerView.setPlayer(this.player);
		((CheckBox) this.binding.muteToggle).setOnClickListener(new PlayerControlListener(this, 0));
		((ImageView) this.binding.expand).setOnClickListener(new PlayerControlListener(this, 1));
	}
}
