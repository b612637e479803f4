/*
 * Adapts a list of chat messages to a ListView. Each row gets one of eight layouts, chosen from
 * the message type and whether the user sent it. getView takes the row type from getItemViewType
 * and builds and tags a MessageViewHolder only when no recycled view is passed in; it then hands
 * the holder to bindMessage. Image, video and avatar loads run on ExecutorProvider tasks that
 * receive this adapter. Every audio row registers with the single shared mediaHolder, and rows the
 * user sent get their bubbles and play icons tinted with the configured primary color.
 */
package app.chat2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import app.config.ConfigUtils;
import download.DownloadTarget;
import app.eventloop.DimensionUtils;
import app.feed.dispatch.DeferredBindRunnable;
import app.imageload.ImageLoadTask;
import app.media.AudioClickListener;
import app.model.ActionButton;
import app.model.AttachmentData;
import app.model.MessageType;
import app.player.PlaybackCompletionListener;
import androidx.core.content.ContextCompat;
import app.ui.util.ImageResizeTask;
import app.util2.AppUtils;
import com.instabug.chat.R;

import executor.ExecutorProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MessageListAdapter extends BaseAdapter {

    public final ListView listView;
    public final Context context;
    public final AttachmentCallback callback;
    /**
     * Built once from the primary color with SRC_IN, so a play icon it colors takes that color
     * wherever the icon is opaque and stays transparent elsewhere.
     */
    public final PorterDuffColorFilter tintFilter;
    public boolean visible = true;
    /**
     * One instance for the whole adapter, so audio rows bound at different times all register with
     * the same object, and its completion listener is created at most once.
     */
    public final androidx.fragment.app.h_2 mediaHolder;
    /**
     * Every accessor here casts elements to AttachmentData, so the list must hold only that type.
     */
    public List messages;

    /**
     * The tint filter reads the primary color only here, while action buttons read it on every
     * bind, so a later color change reaches buttons but not play icons.
     */
    public MessageListAdapter(final ArrayList messages, final FragmentActivity activity, final ListView listView, final AttachmentCallback callback) {
        this.messages = messages;
        this.listView = listView;
        this.context = activity;
        this.callback = callback;
        mediaHolder = new androidx.fragment.app.h_2(15);
        tintFilter = new PorterDuffColorFilter(ConfigUtils.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final int getCount() {
        return messages.size();
    }

    @Override
    public final Object getItem(int position) {
        return (AttachmentData) messages.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Positions double as ids, so an id follows the slot rather than the message when the list
        // changes.
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        // Must cover every value getItemViewType returns apart from -1 (0 to 7), since ListView
        // keeps one recycle pool per type index.
        return 8;
    }

    // Even view types are the user's own messages, odd ones are received messages.
    @Override
    public final int getItemViewType(int position) {

        // For example, a received image maps to 3 and a sent video to 6.
        AttachmentData data = (AttachmentData) messages.get(position);
        if (data.type != null) {
            final MessageType type = data.type;
            if (type != null) {

                switch (type) {
                    case AUDIO:
                        return !data.isMine ? 5 : 4;
                    case IMAGE:
                        return !data.isMine ? 3 : 2;
                    case VIDEO:
                        return data.isMine ? 6 : 7;
                    case MESSAGE:
                        return !data.isMine ? 1 : 0;
                }
            }
            // Reached for a type outside the four cases; -1 equals ListView's
            // ITEM_VIEW_TYPE_IGNORE, so such rows are never handed back for reuse.
            return -1;
        }
        return -1;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // With no parent there is nothing to inflate against, so the given convertView, which may
        // be null, comes back unbound.
        if (parent == null) {
            return convertView;
        }

        final int viewType = getItemViewType(position);
        final MessageViewHolder holder;

        // Inflation happens only for a fresh row; a recycled row already carries its holder in the
        // tag, and ListView reuses a view only for the same type, so the holder matches the
        // layout.
        if (convertView == null) {

            final LayoutInflater inflater;
            switch (viewType) {
                case 2:
                    inflater = LayoutInflater.from(parent.getContext());
                    convertView = inflater.inflate(R.layout.instabug_message_list_item_img_me, parent, false);
                    holder = new MessageViewHolder(convertView);
                    break;

                case 3:
                    inflater = LayoutInflater.from(parent.getContext());
                    convertView = inflater.inflate(R.layout.instabug_message_list_item_img, parent, false);
                    holder = new MessageViewHolder(convertView);
                    break;
                case 4:
                    inflater = LayoutInflater.from(parent.getContext());
                    convertView = inflater.inflate(R.layout.instabug_message_list_item_voice_me, parent, false);
                    holder = new MessageViewHolder(convertView);
                    break;

                case 5:
                    inflater = LayoutInflater.from(parent.getContext());
                    convertView = inflater.inflate(R.layout.instabug_message_list_item_voice, parent, false);
                    holder = new MessageViewHolder(convertView);
                    break;
                case 6:
                    inflater = LayoutInflater.from(parent.getContext());
                    convertView = inflater.inflate(R.layout.instabug_message_list_item_video_me, parent, false);
                    holder = new MessageViewHolder(convertView);
                    break;
                case 7:
                    inflater = LayoutInflater.from(parent.getContext());
                    convertView = inflater.inflate(R.layout.instabug_message_list_item_video, parent, false);
                    holder = new MessageViewHolder(convertView);
                    break;

                case 1:
                    inflater = LayoutInflater.from(parent.getContext());
                    convertView = inflater.inflate(R.layout.instabug_message_list_item, parent, false);
                    holder = new MessageViewHolder(convertView);
                    break;

                // Covers type 0 and also -1, so a message whose type is null or unlisted gets the
                // sent-text layout.
                default:
                    inflater = LayoutInflater.from(parent.getContext());
                    convertView = inflater.inflate(R.layout.instabug_message_list_item_me, parent, false);
                    holder = new MessageViewHolder(convertView);
            }
            // Storing the holder in the tag lets the else branch recover it on later passes
            // without building a new holder.
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }

        // Exceptions from binding are caught and dropped, so the row is returned even if binding
        // stopped partway, possibly still showing values from the message it displayed before.
        try {
            bindMessage(holder, (AttachmentData) messages.get(position));

        } catch (Exception e) {
        }
        return convertView;
    }

    /**
     * One holder class serves all eight layouts, so each view is null-checked before use. Sent and
     * received messages map to different view types, so a row tinted for a sent message is never
     * recycled into a received row. Every branch also loads the avatar when both its view and its
     * URL exist.
     */
    public final void bindMessage(final MessageViewHolder holder, final AttachmentData message) {

        if (holder == null) {
            return;
        }

        if (message.type != null) {
            final MessageType type = message.type;
            if (type != null) {

                switch (type) {
                    case AUDIO: {

                        /* handle audio */
                        if (message.isMine) {

                            if (holder.audioContainer != null) {
                                // The bubble's own background drawable is tinted and set back on
                                // the same view.
                                final Drawable drawable = holder.audioContainer.getBackground();
                                AppUtils.tintDrawable(drawable);
                                holder.audioContainer.setBackgroundDrawable(drawable);
                            }
                            if (holder.audioPlayButton != null) {
                                holder.audioPlayButton.setColorFilter(tintFilter);
                            }
                        }

                        if (holder.dateText != null) {
                            holder.dateText.setText(com.bumptech.glide.e_2.d(message.date, context));
                        }

                        // The remote URL wins when both are present; the chosen path is what the
                        // click listener gets and the key this holder is registered under.
                        final String audioFilePath;
                        if (message.remoteUrl != null) {
                            audioFilePath = message.remoteUrl;
                        } else {
                            audioFilePath = message.localPath;
                        }

                        // A recycled audio row may arrive with its progress visible and its play
                        // button hidden, so both are reset before the new click listener is
                        // attached.
                        if (holder.audioProgress != null && holder.audioProgress.getVisibility() == View.VISIBLE) {
                            holder.audioProgress.setVisibility(View.GONE);
                        }

                        if (holder.audioPlayButton != null && holder.audioPlayButton.getVisibility() == View.GONE) {
                            holder.audioPlayButton.setVisibility(View.VISIBLE);
                        }

                        if (holder.audioContainer != null) {
                            holder.audioContainer.setOnClickListener(new AudioClickListener(message, holder, this, audioFilePath));
                        }

                        final AttachmentHolder attachmentHolder = new AttachmentHolder(message, holder, audioFilePath);

                        /* register the holder and attach the completion listener once */
                        ((Map) mediaHolder.a).put(audioFilePath, attachmentHolder);
                        // The listener is only attached when the shared media player object is
                        // already non-null; otherwise it is stored without being set on a player,
                        // and later binds skip this block.
                        if (mediaHolder.e_3 == null) {
                            final PlaybackCompletionListener completionListener = new PlaybackCompletionListener(mediaHolder);
                            mediaHolder.e_3 = completionListener;
                            final MediaPlayer mediaPlayer = (MediaPlayer) mediaHolder.c;
                            if (mediaPlayer != null) {
                                mediaPlayer.setOnCompletionListener(completionListener);
                            }
                        }

                        if (holder.senderAvatar != null && message.avatarUrl != null) {
                            ExecutorProvider.execute(new ImageLoadTask(this, message.avatarUrl, holder.senderAvatar, false));
                        }
                        break;
                    }
                    case IMAGE:

                        // Only the sent image's own background is tinted; received images keep the
                        // layout's drawable.
                        if (message.isMine && holder.attachmentImage != null) {
                            Drawable drawable = holder.attachmentImage.getBackground();
                            AppUtils.tintDrawable(drawable);
                            holder.attachmentImage.setBackgroundDrawable(drawable);
                        }
                        if (holder.dateText != null) {
                            holder.dateText.setText(com.bumptech.glide.e_2.d(message.date, context));
                        }

                        final ImageView imageView = holder.attachmentImage;
                        // A local file takes priority and goes through ImageResizeTask; the remote
                        // URL is loaded only when there is no local path, with the flag true,
                        // unlike the avatar loads.
                        if (message.localPath != null && imageView != null) {

                            new ImageResizeTask(imageView).execute(message.localPath);

                        } else if (message.remoteUrl != null && imageView != null) {
                            ExecutorProvider.execute(new ImageLoadTask(this, message.remoteUrl, imageView, true));
                        }

                        if (holder.attachmentImage != null) {
                            // Image rows pass 0 to AttachmentClickListener, while video rows pass
                            // 1.
                            holder.attachmentImage.setOnClickListener(new AttachmentClickListener(this, message, 0));
                        }

                        if (holder.senderAvatar != null && message.avatarUrl != null) {
                            ExecutorProvider.execute(new ImageLoadTask(this, message.avatarUrl, holder.senderAvatar, false));
                        }
                        break;
                    case VIDEO:

                        // Sent videos get both the tinted container and the filtered play icon,
                        // matching the audio branch.
                        if (message.isMine) {
                            /* handle video background */
                            if (holder.videoContainer != null) {
                                Drawable drawable = holder.videoContainer.getBackground();
                                AppUtils.tintDrawable(drawable);
                                holder.videoContainer.setBackgroundDrawable(drawable);

                            }
                            if (holder.videoPlayButton != null) {
                                holder.videoPlayButton.setColorFilter(tintFilter);
                            }
                        }
                        if (holder.dateText != null) {
                            holder.dateText.setText(com.bumptech.glide.e_2.d(message.date, context));
                        }

                        // With a local file, the progress is hidden, the play button shown and a
                        // thumbnail built from the file. With only a remote URL, a DownloadTarget
                        // is started and both views keep whatever state the layout or earlier use
                        // left.
                        if (message.localPath != null) {

                            /* handle video thumbnail */

                            if (holder.videoProgress != null) {
                                holder.videoProgress.setVisibility(View.GONE);
                            }
                            if (holder.videoPlayButton != null) {
                                holder.videoPlayButton.setVisibility(View.VISIBLE);

                            }
                            if (holder.videoAttachmentImage != null) {
                                // The click handler is attached only in the local-file case, so a
                                // video still being fetched from a remote URL gets no new listener
                                // here.
                                holder.videoAttachmentImage.setOnClickListener(new AttachmentClickListener(this, message, 1));
                            }
                            if (message.localPath != null) {
                                BitmapCallback w = new BitmapCallback(holder);
                                // The thumbnail work runs on the executor and reports back through
                                // a BitmapCallback bound to this holder.
                                ExecutorProvider.execute(new DeferredBindRunnable(message.localPath, 2, w));
                            }

                        } else if (message.remoteUrl != null) {
                            ExecutorProvider.execute(new DownloadTarget(this, message, holder, 22));
                        }
                        if (holder.senderAvatar != null && message.avatarUrl != null) {
                            ExecutorProvider.execute(new ImageLoadTask(this, message.avatarUrl, holder.senderAvatar, false));
                        }
                        break;

                    case MESSAGE:
                        // Action buttons are built only for received messages; sent text only gets
                        // its bubble tinted.
                        if (message.isMine) {
                            if (holder.messageText != null) {
                                final Drawable drawable = holder.messageText.getBackground();
                                AppUtils.tintDrawable(drawable);
                                holder.messageText.setBackgroundDrawable(drawable);
                            }
                        } else {
                            // The row may be recycled from another message, so old buttons are
                            // removed first; otherwise they would pile up on each bind.
                            if (holder.actionButtonsLayout != null) {
                                holder.actionButtonsLayout.removeAllViews();
                            }

                            boolean hasButtons = message.actionButtons != null && message.actionButtons.size() > 0;

                            if (hasButtons) {
                                final List actionButtons = message.actionButtons;
                                if (actionButtons != null && actionButtons.size() > 0) {
                                    Button button;
                                    for (int i = 0; i < actionButtons.size(); i++) {
                                        final ActionButton actionButton = (ActionButton) actionButtons.get(i);
                                        button = new Button(context);
                                        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                        // 8 dp of horizontal padding, converted to pixels with the
                                        // context's density, for example 16 px at a density of 2.
                                        final int padding = DimensionUtils.dpToPx(8.0f, context);
                                        button.setPadding(padding, 0, padding, 0);
                                        button.setText(actionButton.title);
                                        button.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                                        button.setBackgroundColor(ConfigUtils.getPrimaryColor());
                                        // Caps each button at 30 ems and one line so long titles
                                        // cannot stretch the row.
                                        button.setMaxEms(30);
                                        button.setMaxLines(1);
                                        // Ids are the button's index, so they repeat across rows
                                        // but are distinct within one row's layout.
                                        button.setId(i);
                                        button.setOnClickListener(new androidx.appcompat.widget.c_2(this, 3, actionButton));
                                        if (holder.actionButtonsLayout != null) {
                                            holder.actionButtonsLayout.addView(button);
                                        }
                                    }
                                }
                            }
                        }
                        if (holder.dateText != null) {
                            holder.dateText.setText(com.bumptech.glide.e_2.d(message.date, context));
                        }

                        // When body is null the text view is left untouched, so a recycled row
                        // keeps the previous message's text.
                        if (message.body != null && holder.messageText != null) {
                            holder.messageText.setText(message.body);
                        }

                        if (holder.senderAvatar != null && message.avatarUrl != null) {
                            ExecutorProvider.execute(new ImageLoadTask(this, message.avatarUrl, holder.senderAvatar, false));
                        }
                        break;
                }
            }
        }
    }
}
