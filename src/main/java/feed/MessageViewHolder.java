package feed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialogs.AppConfig;
import app.discount.ui.BindableViewHolder;
import binding.MessageLinkBinding;
import com.torlarel.app.feed.model.FeedMessage;
import com.torlarel.app.model.DiscountsFeedResponse;
import navigation.ActionCallback;

/**
 * Binds a feed row of type "message" (layout item_message): the text, an optional icon, and a
 * link in the primary color that opens the message's route.
 */
public final class MessageViewHolder extends BindableViewHolder {
    /** The adapter's view type for message rows. */
    public static final int VIEW_TYPE = 12;

    public final MessageLinkBinding binding;
    public final ActionCallback listener;

    public MessageViewHolder(MessageLinkBinding binding, ActionCallback listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void bind(Object obj) {
        FeedMessage message = ((DiscountsFeedResponse.FeedItem) obj).message;
        TextView text = (TextView) binding.view1;
        ImageView icon = (ImageView) binding.view3;
        TextView link = (TextView) binding.view4;
        View linkContainer = binding.view2;
        // A row without message content shows nothing.
        if (message == null) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        text.setText(message.text);
        text.setVisibility(isEmpty(message.text) ? View.GONE : View.VISIBLE);
        if (isEmpty(message.icon)) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(itemView).load(message.icon).into(icon);
        }
        // The link shows only when it has a copy and a route to open.
        boolean hasLink = !isEmpty(message.linkCopy) && !isEmpty(message.getRoute());
        link.setText(message.linkCopy);
        link.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        if (AppConfig.primaryColor != null) {
            link.setTextColor(Color.parseColor(AppConfig.primaryColor));
        }
        if (hasLink && listener != null) {
            linkContainer.setOnClickListener(v -> listener.openRoute(message));
        } else {
            linkContainer.setOnClickListener(null);
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
