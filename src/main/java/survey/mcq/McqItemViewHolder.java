/*
 * Caches one MCQ row's container, text and icon views, found once at inflation.
 */
package survey.mcq;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class McqItemViewHolder {
    public LinearLayout container;
    public TextView label;
    public ImageView icon;
}
