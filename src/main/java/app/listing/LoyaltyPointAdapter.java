/*
 * Renders a paged loyalty-activity list on top of LoadingAdapter, which receives the feed refresh
 * callback. Rows whose getItemId is -1 show a loading spinner; every other row binds the
 * LoyaltyActivity from getItem into a LoyaltyPointItem.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.GoodtoGo.finder.R;
import com.torlarel.app.fragment.FeedRefreshCallback;
import com.torlarel.app.listItem.LoadingItem;
import com.torlarel.app.listItem.LoyaltyPointItem;
import com.torlarel.app.model.LoyaltyActivity;

public final class LoyaltyPointAdapter extends LoadingAdapter {
    public final LayoutInflater inflater;

    public LoyaltyPointAdapter(FragmentActivity activity, FeedRefreshCallback feedRefreshCallback) {
        super(feedRefreshCallback);
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewGroup rowView;
        // Unlike ItemAdapter there is no empty-row case; any id other than -1 is treated as a
        // loyalty entry.
        if (((int) getItemId(i)) != -1) {
            LoyaltyPointItem loyaltyPointItem;
            if (view instanceof LoyaltyPointItem) {
                loyaltyPointItem = (LoyaltyPointItem) view;
            } else {
                loyaltyPointItem = (LoyaltyPointItem) this.inflater.inflate(R.layout.item_loyalty_point, (ViewGroup) null);
            }
            loyaltyPointItem.setUpView((LoyaltyActivity) getItem(i));
            rowView = loyaltyPointItem;
        } else {
            LoadingItem loadingItem = (view instanceof LoadingItem) ? (LoadingItem) view : (LoadingItem) this.inflater.inflate(R.layout.item_loading, (ViewGroup) null);
            loadingItem.showProgress();
            rowView = loadingItem;
        }
        // The last row gets bottom padding equal to its top padding and the others none, set on
        // both paths because recycled rows keep old padding.
        if (i == getCount() - 1) {
            rowView.setPadding(rowView.getPaddingLeft(), rowView.getPaddingTop(), rowView.getPaddingRight(), rowView.getPaddingTop());
        } else {
            rowView.setPadding(rowView.getPaddingLeft(), rowView.getPaddingTop(), rowView.getPaddingRight(), 0);
        }
        return rowView;
    }
}
