package com.torlarel.bubbleactivebottomnavigation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlarel.bubbleactivebottomnavigation.view.CircleView;
import com.torlarel.bubbleactivebottomnavigation.view.RectangleView;
import com.torlarel.bubbleactivebottomnavigation.view.TitleView;
import com.torlarel.bubbleactivebottomnavigation.view.TopContainerView;

import java.util.ArrayList;
import java.util.List;

import app.analytics2.ActionRunnable;
import app.ui3.ClickDispatcher;

/**
 * Bottom bar whose selected item rises in a bubble: a circle carries the icon up, a cap closes the
 * bar over it, the rectangle stretches under it and the title fades in below. Items are added in
 * order; each one has an id and is selected by position.
 */
public final class FluidBottomNavigation extends FrameLayout {
    /**
     * Constants read by the click and layout runnables; the bar has one state.
     */
    public static final int STATE = 0;
    public static final int DEFAULT_STATE = 0;
    /**
     * Action code of ActionRunnable that re-lays out this bar (its default branch).
     */
    private static final int ACTION_RELAYOUT = -1;
    /**
     * ClickDispatcher type that selects an item of this bar (its default branch).
     */
    private static final int CLICK_SELECT_ITEM = 3;

    /**
     * uptimeMillis of the last accepted click; ClickDispatcher ignores clicks within 250 ms of it.
     */
    public long lastClickTime;
    public int selectedPosition = -1;
    public int accentColor = Color.BLACK;
    public int textColor = Color.GRAY;
    public OnItemSelectedListener onItemSelectedListener;

    public final LinearLayout itemsContainer;
    public final List<Item> items = new ArrayList<>();

    /**
     * Called with the id of the item the user selected.
     */
    public interface OnItemSelectedListener {
        boolean onItemSelected(int itemId);
    }

    /**
     * The views of one item.
     */
    public static final class Item {
        public final int id;
        public final FrameLayout root;
        public final RectangleView rectangle;
        public final TopContainerView topContainer;
        public final CircleView circle;
        public final ImageView icon;
        public final TitleView title;

        Item(int id, FrameLayout root, RectangleView rectangle, TopContainerView topContainer, CircleView circle, ImageView icon, TitleView title) {
            this.id = id;
            this.root = root;
            this.rectangle = rectangle;
            this.topContainer = topContainer;
            this.circle = circle;
            this.icon = icon;
            this.title = title;
        }
    }

    public FluidBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setClipToPadding(false);
        itemsContainer = new LinearLayout(context);
        itemsContainer.setOrientation(LinearLayout.HORIZONTAL);
        itemsContainer.setClipChildren(false);
        itemsContainer.setClipToPadding(false);
        addView(itemsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56), Gravity.BOTTOM));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Colour of the circle and cap of the selected item.
     */
    public final void setAccentColor(int color) {
        this.accentColor = color;
        for (Item item : items) {
            tint(item);
        }
    }

    private void tint(Item item) {
        ColorStateList accent = ColorStateList.valueOf(accentColor);
        item.circle.setImageTintList(accent);
        item.topContainer.setImageTintList(accent);
        item.rectangle.setImageTintList(accent);
        item.title.setSelectColor(accentColor);
        item.title.setDeselectColor(textColor);
        item.title.setTextColor(accentColor);
    }

    /**
     * Adds an item at the end of the bar.
     */
    public final void addItem(int id, String title) {
        Context context = getContext();
        FrameLayout root = new FrameLayout(context);
        root.setClipChildren(false);
        root.setClipToPadding(false);

        RectangleView rectangle = new RectangleView(context, null);
        root.addView(rectangle, new LayoutParams(LayoutParams.MATCH_PARENT, dp(8), Gravity.BOTTOM));
        TopContainerView topContainer = new TopContainerView(context, null);
        root.addView(topContainer, new LayoutParams(dp(72), dp(24), Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        CircleView circle = new CircleView(context, null);
        circle.setImageDrawable(new android.graphics.drawable.ShapeDrawable(new android.graphics.drawable.shapes.OvalShape()));
        root.addView(circle, new LayoutParams(dp(48), dp(48), Gravity.CENTER));
        ImageView icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(icon, new LayoutParams(dp(24), dp(24), Gravity.CENTER));
        TitleView titleView = new TitleView(context, null);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleView.setGravity(Gravity.CENTER);
        titleView.setAlpha(0f);
        root.addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        Item item = new Item(id, root, rectangle, topContainer, circle, icon, titleView);
        items.add(item);
        tint(item);
        int position = items.size() - 1;
        root.setOnClickListener(new ClickDispatcher(position, CLICK_SELECT_ITEM, this));
        itemsContainer.addView(root, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        // Item sizes depend on the new count, so the bar is laid out again once the item is in.
        post(new ActionRunnable(this, ACTION_RELAYOUT));
    }

    public final boolean hasItem(int id) {
        return positionOf(id) >= 0;
    }

    public final int positionOf(int id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The id of the selected item, or -1 when none is selected.
     */
    public final int getSelectedItemId() {
        return selectedPosition >= 0 ? items.get(selectedPosition).id : -1;
    }

    /**
     * Sets the icon of the item with the given id; an unknown id is ignored.
     */
    public final void setItemIcon(Drawable drawable, int id) {
        int position = positionOf(id);
        if (position >= 0) {
            items.get(position).icon.setImageDrawable(drawable);
        }
    }

    public final void selectItemById(int id) {
        int position = positionOf(id);
        if (position >= 0) {
            selectItem(position);
        }
    }

    /**
     * Selects the item at position: the previous item drops back, this one rises, and the listener
     * is told. Selecting the selected item again only tells the listener.
     */
    public final void selectItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (position != selectedPosition) {
            if (selectedPosition >= 0) {
                animate(items.get(selectedPosition), false);
            }
            animate(items.get(position), true);
            selectedPosition = position;
        }
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(items.get(position).id);
        }
    }

    private void animate(Item item, boolean select) {
        AnimatorSet set = new AnimatorSet();
        Animator circle = select ? item.circle.getSelectAnimator() : item.circle.getDeselectAnimator();
        Animator top = select ? item.topContainer.getSelectAnimator() : item.topContainer.getDeselectAnimator();
        Animator rectangle = select ? item.rectangle.getSelectAnimator() : item.rectangle.getDeselectAnimator();
        Animator title = select ? item.title.getSelectAnimator() : item.title.getDeselectAnimator();
        Animator titleColor = select ? TitleView.accessSelectTextColorAnimator(item.title) : TitleView.accessDeselectTextColorAnimator(item.title);
        set.playTogether(circle, top, rectangle, title, titleColor);
        set.start();
        item.icon.setColorFilter(select ? Color.WHITE : textColor);
        item.icon.animate().translationY(select ? item.circle.getMaxSize(getContext()) : 0f).setDuration(410L).start();
    }
}
