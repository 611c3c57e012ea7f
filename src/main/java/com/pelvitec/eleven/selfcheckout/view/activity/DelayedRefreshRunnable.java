package com.pelvitec.eleven.selfcheckout.view.activity;

/** The checkout's delayed refresh: the savings and the pay buttons, as the basket now stands. */
public class DelayedRefreshRunnable implements Runnable {

    private final CheckOutActivity activity;

    public DelayedRefreshRunnable(CheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateSavingsText();
        activity.updatePayWithUI();
    }
}
