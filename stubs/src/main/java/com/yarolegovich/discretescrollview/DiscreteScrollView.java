/* Stand-in for the discrete-scrollview library (not served by any registry): a horizontal list
 * that settles on one item at a time, the current item the one it settles on; its listeners are
 * told when that changes. Only the members the app calls. */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal RecyclerView whose PagerSnapHelper snaps one item into place. When scrolling goes
 * idle, or on scrollToPosition or smoothScrollToPosition, it records the adapter position as the
 * current item and tells every listener. It skips NO_POSITION and an unchanged position.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    private final List<OnItemChangedListener<ViewHolder>> listeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int currentItem;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && getLayoutManager() != null) {
                    android.view.View snapped = snapHelper.findSnapView(getLayoutManager());
                    if (snapped != null) {
                        changeCurrentItem(getChildAdapterPosition(snapped));
                    }
                }
            }
        });
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @SuppressWarnings("unchecked")
    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        listeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        changeCurrentItem(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);
        changeCurrentItem(position);
    }

    private void changeCurrentItem(int position) {
        if (position == NO_POSITION || position == currentItem) {
            return;
        }
        currentItem = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener<ViewHolder> listener : listeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }
}
