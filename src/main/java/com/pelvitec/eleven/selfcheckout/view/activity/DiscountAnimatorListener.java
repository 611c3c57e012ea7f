/*
 * On each frame of a float ValueAnimator, writes the animated value to the amount view as the
 * negative currency prefix followed by the value to two decimals.
 */
package com.pelvitec.eleven.selfcheckout.view.activity;

import android.animation.ValueAnimator;

import com.pelvitec.eleven.selfcheckout.StringResources;
import com.pelvitec.eleven.selfcheckout.view.PhoenixTextView;

import java.util.Locale;

/** Shows the discount amount as it counts up, as a negative price. */
public class DiscountAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    private final CheckOutActivity activity;
    private final PhoenixTextView amount;

    public DiscountAnimatorListener(CheckOutActivity activity, PhoenixTextView amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects an animator built with float values. %.2f rounds, so 4.999 shows as
        // 5.00, and the default locale may write a comma as the decimal mark.
        amount.setText(activity.getString(StringResources.negative_default_currency_symbol)
                + String.format(Locale.getDefault(), "%.2f", (Float) animation.getAnimatedValue()));
    }
}
