package app.inbox;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.dialogs.AppConfig;
import app.core.AppUtils;
import app.databinding.LevelItemBinding;
import app.navigation.HtmlImageGetter;
import androidx.viewbinding.ViewBindings;

import com.GoodtoGo.finder.R;
import com.torlarel.app.inbox.models.Notification;

import java.util.concurrent.TimeUnit;

/**
 * A diffing list adapter with a single row type; DIFF_CALLBACK is shared by all instances.
 */
public final class NotificationAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final InboxListener listener;

    public static final NotificationDiffCallback DIFF_CALLBACK = new NotificationDiffCallback();

    public NotificationAdapter(InboxListener inboxListener) {
        super(DIFF_CALLBACK);
        this.listener = inboxListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseNotificationViewHolder holder = (BaseNotificationViewHolder) viewHolder;
        Object k = getItem(i);
        AppUtils.requireNonNullConcat(k, "getItem(position)");
        NotificationItemViewHolder notificationItemViewHolder = (NotificationItemViewHolder) holder;
        final Notification item = (Notification) k;
        boolean z = true;
        // A null or empty header hides the subject line.
        if (item.getHeader() == null || item.getHeader().length() == 0) {
            z = false;
        }
        if (!z) {
            notificationItemViewHolder.binding.subject.setVisibility(8);
        }
        notificationItemViewHolder.binding.subject.setText(item.getHeader());
        TextView textView = notificationItemViewHolder.binding.description;
        Html.ImageGetter getter = new HtmlImageGetter(textView);
        // The message is rendered as HTML, and inline images load through a getter bound to this
        // text view.
        textView.setText(Html.fromHtml(item.getMessage(), getter, null));
        long currentTimeMillis = System.currentTimeMillis();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Long sentDate = item.getSentDate();
        // sentDate is in seconds; null counts as 0 and shows as many years ago. A future date
        // gives a negative age and shows "a minute ago".
        long milliseconds = currentTimeMillis - timeUnit.toMillis(sentDate != null ? sentDate.longValue() : 0);
        TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
        long minutes = timeUnit2.toMinutes(milliseconds);
        long hours = timeUnit2.toHours(milliseconds);
        long days = timeUnit2.toDays(milliseconds);
        // Buckets by elapsed time. 190 min gives "3 hours ago", 20 days "2 weeks ago", 45 days "a
        // month ago", 100 days "3 months ago" (100 / 30.417 = 3.29), and 800 days "2 years ago".
        String str = minutes < 2 ? "a minute ago" : minutes < 60 ? minutes + " minutes ago" : hours < 2 ? "an hour ago" : hours < 24 ? hours + " hours ago" : days < 2 ? "yesterday" : days < 7 ? days + " days ago" : days < 14 ? "a week ago" : days < 28 ? ((int) (days / 7)) + " weeks ago" : days < 56 ? "a month ago" : days < 364 ? ((int) (((double) days) / 30.417d)) + " months ago" : days < 730 ? "a year ago" : ((int) (days / 365)) + " years ago";
        ((TextView) notificationItemViewHolder.binding.timeView).setText(str);
        android.widget.ImageView imageView = (android.widget.ImageView) notificationItemViewHolder.binding.unreadIndicator;
        // Color.parseColor throws IllegalArgumentException if AppConfig.primaryColor is not a
        // valid color string.
        imageView.setColorFilter(Color.parseColor(AppConfig.primaryColor));
        // Only read == TRUE hides the dot (4 is INVISIBLE); null or false shows it.
        imageView.setVisibility(AppUtils.equalsNullable(item.getRead(), Boolean.TRUE) ? 4 : 0);
        ((ImageView) notificationItemViewHolder.binding.deleteButton).setOnClickListener(new NotificationClickHandler(notificationItemViewHolder, item, 0));
        // Action 0 on the delete button asks for confirmation; action 1 on the whole row opens the
        // item.
        NotificationClickHandler notificationClickHandler = new NotificationClickHandler(notificationItemViewHolder, item, 1);
        notificationItemViewHolder.itemView.setOnClickListener(notificationClickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        AppUtils.requireNonNullParameter(recyclerView, "parent");
        int i2 = NotificationItemViewHolder.VIEW_TYPE;
        InboxListener inboxListener = this.listener;
        AppUtils.requireNonNullParameter(inboxListener, "listener");
        // Inflated without attaching, so RecyclerView can attach the row itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_notification, recyclerView, false);
        // i3 ends up holding the id of the first required view that is missing, so the exception
        // names it. All six views must exist.
        int i3 = R.id.delete;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.delete);
        if (imageView != null) {
            int i4 = R.id.iv_receipt;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_receipt);
            if (imageView2 != null) {
                int i5 = R.id.subject;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subject);
                if (textView != null) {
                    int i6 = R.id.tv_desc;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_desc);
                    if (textView2 != null) {
                        int i7 = R.id.tv_time;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_time);
                        if (textView3 != null) {
                            int i8 = R.id.unread;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.unread);
                            if (imageView3 != null) {
                                LevelItemBinding levelItemBinding = new LevelItemBinding((FrameLayout) inflate, imageView, imageView2, textView, textView2, textView3, imageView3);
                                return new NotificationItemViewHolder(levelItemBinding, inboxListener);
                            }
                            i3 = i8;
                        } else {
                            i3 = i7;
                        }
                    } else {
                        i3 = i6;
                    }
                } else {
                    i3 = i5;
                }
            } else {
                i3 = i4;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
