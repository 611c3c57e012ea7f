package modules.common.base.core.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;

import java.util.Locale;

/**
 * Number and price formatting for the screens.
 */
public final class ConversionUtil {

    private ConversionUtil() {
    }

    /**
     * A fuel price label as shown on the pumps: a price with three decimals (3.599) shows its last
     * digit, the tenth of a cent, raised and smaller. Bold sets the whole label in bold.
     */
    public static CharSequence toPriceLabel(String label, boolean bold) {
        if (label == null) {
            return null;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(label);
        int dot = label.lastIndexOf('.');
        if (dot >= 0 && label.length() - dot - 1 == 3 && Character.isDigit(label.charAt(label.length() - 1))) {
            int last = label.length() - 1;
            text.setSpan(new SuperscriptSpan(), last, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new RelativeSizeSpan(0.6f), last, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (bold) {
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * The amount with two decimals in the user's locale, for example 5 as "5.00".
     */
    public static String getAmountString(Context context, Number amount) {
        Locale locale = context != null ? context.getResources().getConfiguration().getLocales().get(0) : Locale.getDefault();
        return String.format(locale, "%.2f", amount == null ? 0d : amount.doubleValue());
    }
}
