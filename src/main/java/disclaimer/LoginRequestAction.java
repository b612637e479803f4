/*
 * Fills list rows from DisclaimerEntry items. A new row is inflated and its title and value views
 * are found once, then kept in a DisclaimerViewHolder in the row's tag. A recycled row gets its
 * holder back from that tag, so findViewById runs only for new rows.
 */
package disclaimer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.instabug.library.R;

import java.util.List;

/**
 * List adapter of the disclaimer screen: each row shows an entry's title above its text. Rows
 * keep their DisclaimerViewHolder in the view tag and are reused.
 */
public final class LoginRequestAction extends ArrayAdapter<DisclaimerEntry> {

    public LoginRequestAction(Context context, int resource, List<DisclaimerEntry> entries) {
        super(context, resource, entries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        DisclaimerViewHolder holder;
        if (row == null) {
            // attachToRoot is false because the list adds the row itself.
            row = LayoutInflater.from(getContext()).inflate(R.layout.instabug_lyt_disclaimer_item, parent, false);
            holder = new DisclaimerViewHolder();
            holder.titleView = (TextView) row.findViewById(R.id.instabug_disclaimer_item_title);
            holder.valueView = (TextView) row.findViewById(R.id.instabug_disclaimer_item_value);
            row.setTag(holder);
        } else {
            // The cast holds only if every recycled row was made by this adapter and so carries
            // the holder tag.
            holder = (DisclaimerViewHolder) row.getTag();
        }
        DisclaimerEntry entry = getItem(position);
        // A null entry leaves a recycled row still showing the texts it had before.
        if (entry != null) {
            holder.titleView.setText(entry.title);
            holder.valueView.setText(entry.text);
        }
        return row;
    }
}
