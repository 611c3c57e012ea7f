package com.ralsator.android.mco.utils;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

/**
 * A {@link Runnable} that shows the count view and hides another view
 * upon execution.
 */
public class CountdownRunnable implements Runnable {
    public TextView txtViewShowingCount;
    public Handler handler;
    private final long millisUntilFinished = 1000L;

    public View viewToHide;

    /**
     * Constructor that takes in the {@link TextView} showing the count and the view to hide.
     */
    public CountdownRunnable(Handler handler, TextView txtViewShowingCount, View viewToHide) {
        this.handler = handler;
        this.txtViewShowingCount = txtViewShowingCount;
        this.viewToHide = viewToHide;
    }

    /**
     * Changes view visibility, so it has to run on the main thread. GONE also removes viewToHide
     * from layout, unlike INVISIBLE.
     */
    @Override
    public void run() {
        txtViewShowingCount.setVisibility(View.VISIBLE);
        viewToHide.setVisibility(View.GONE);
    }
}
