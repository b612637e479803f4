/*
 * Binds the header row of the rewards list, filling its title and subtitle from the loyalty config
 * in PrefsStore.
 */
package app.listing;

import android.view.View;
import android.widget.TextView;

import com.instabug.all.R;

import app.dialogs.PrefsStore;

public final class HeaderViewHolder extends RewardViewHolder {
    public final TextView subtitleView;
    public final TextView titleView;

    public HeaderViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.subtitleView = (TextView) view.findViewById(com.GoodtoGo.finder.R.id.subtitle);
    }

    /**
     * The position is ignored; each text is replaced only when its config value is non-null and
     * non-empty, otherwise the view keeps what it already shows.
     */
    @Override
    public final void bind(int i) {
        String redeemPointHeadSubject = PrefsStore.getLoyaltyConfig().getRedeemPointHeadSubject();
        if (redeemPointHeadSubject != null && !redeemPointHeadSubject.isEmpty()) {
            this.titleView.setText(redeemPointHeadSubject);
        }
        String redeemPointHeadBody = PrefsStore.getLoyaltyConfig().getRedeemPointHeadBody();
        if (redeemPointHeadBody != null && !redeemPointHeadBody.isEmpty()) {
            this.subtitleView.setText(redeemPointHeadBody);
        }
    }
}
