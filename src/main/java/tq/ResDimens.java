/*
 * Exposes the app's cardPadding dimension resource id under this package.
 */
package tq;

import com.ralsator.android.R;

public final class ResDimens {
    public static final int cardPadding = R.dimen.cardPadding;
}
