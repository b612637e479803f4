/*
 * Renders a rewards list on top of LoadingAdapter, turning each row type into a view: an
 * empty-state message, a loading spinner, a level summary, a section header, or by default a
 * reward card with a redeem button. A view is recycled only when the offered convertView is
 * already the matching item class. Each row's bottom padding depends on whether it is the last
 * row.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.carwash.ReceiptCallbackDispatcher;
import app.dispatch2.TaskDispatcher;
import app.ui.click.SwitchClickListener;
import app.ui3.DispatchClickListener;
import com.GoodtoGo.finder.R;
import com.torlarel.app.fragment.ResultHandler;
import com.torlarel.app.listItem.EmptyItem;
import com.torlarel.app.listItem.LevelItem;
import com.torlarel.app.listItem.LoadingItem;
import com.torlarel.app.listItem.RedeemPointsRewardItem;
import com.torlarel.app.model.LevelData;
import com.torlarel.app.model.RedeemPointsRewardData;

public final class RewardsAdapter2 extends LoadingAdapter {

    public final LayoutInflater inflater;
    public final TaskDispatcher callbacks;
    public LevelData level;

    public static final int DEFAULT_TYPE = 0;
    public final String emptyMessage;

    public RewardsAdapter2(FragmentActivity activity, TaskDispatcher callbacks, ResultHandler loader) {
        super(loader);
        inflater = LayoutInflater.from(activity);
        emptyMessage = "You do not have any rewards yet!";
        this.callbacks = callbacks;
        dataListener = new ReceiptCallbackDispatcher(this, 16);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The row type comes from getItemId, which returns -2 for positions out of range, so such
        // positions fall to the default reward branch.
        long itemType = getItemId(position);
        View view = null;
        switch ((int) itemType) {
            case 1:
                view = convertView instanceof EmptyItem ? convertView : this.inflater.inflate(R.layout.item_empty, null);
                ((EmptyItem) view).showHeaderAndDescription(emptyMessage, "");
                break;
            case -1:
                view = convertView instanceof LoadingItem ? convertView : this.inflater.inflate(R.layout.item_loading, null);
                ((LoadingItem) view).showProgress();
                break;
            case 100:
                timber.log.Timber.d("level item", new Object[0]);
                view = convertView instanceof LevelItem ? convertView : this.inflater.inflate(R.layout.item_level, null);
                ((LevelItem) view).setUpView(level);
                view.setOnClickListener(new DispatchClickListener(this, 11));
                break;
            case 102:
                // The header is inflated fresh on every call and never reuses convertView.
                view = this.inflater.inflate(R.layout.item_header_reward, null);
                ((TextView) ((TextView) view.findViewById(com.instabug.all.R.id.textView5))).setText("Rewards Ready to Redeem");
                break;
            default:
                view = convertView instanceof RedeemPointsRewardItem ? convertView : this.inflater.inflate(R.layout.item_reward, null);
                // Any row type not listed above must hold a RedeemPointsRewardData payload, or
                // this cast fails.
                RedeemPointsRewardData item = (RedeemPointsRewardData) getItem(position);
                ((RedeemPointsRewardItem) view).setUpView(item);
                ((RedeemPointsRewardItem) view).getRedeemButton().setOnClickListener(new SwitchClickListener(this, 4, item));
        }
        // The last row gets bottom padding equal to its top padding, and the others get none. For
        // example, with 4 rows and 16px top padding, position 3 gets 16px at the bottom and
        // positions 0–2 get 0. Both branches set the padding because recycled views keep their old
        // values.
        if (position == getCount() - 1) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingTop());
        } else {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
        }
        return view;
    }
}
