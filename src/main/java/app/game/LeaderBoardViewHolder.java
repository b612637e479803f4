/*
 * Caches the views of one leaderboard row and a mutated copy of its background. mutate() keeps
 * stroke changes from reaching other views that share the same drawable state. Every new row
 * starts with a 2-pixel stroke in the configured primary colour. LeaderBoardAdapter then compares
 * position, the user's leaderboard position, with each bound row to choose the stroke.
 */
package app.game;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


import app.dialogs.AppConfig;

import com.GoodtoGo.finder.R;

public final class LeaderBoardViewHolder extends RecyclerView.ViewHolder {

    public final TextView itemNumberView;
    public final TextView contentView;
    public final TextView pointsView;
    public final GradientDrawable background;
    public final int position;

    public LeaderBoardViewHolder(View view, int position) {
        super(view);
        this.position = position;
        itemNumberView = view.findViewById(R.id.item_number);
        contentView = view.findViewById(com.instabug.all.R.id.content);
        pointsView = view.findViewById(R.id.points);
        background = ((GradientDrawable) view.getBackground().mutate());
        if (background != null)
            background.setStroke(2, Color.parseColor(AppConfig.primaryColor));
    }
}
