/*
 * Gives the default card drawable's resource id a constant here.
 */
package payments;

import com.ralsator.android.R;

public final class PaymentDrawables {
    public static final int ic_card_default = R.drawable.ic_card_default;
}
