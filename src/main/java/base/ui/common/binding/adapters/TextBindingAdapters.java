package base.ui.common.binding.adapters;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

/** Binding adapters the legacy layouts use for text. */
public final class TextBindingAdapters {

    private TextBindingAdapters() {
    }

    /**
     * Sets the text; when formatted, its last character (a fuel price's tenth of a cent) is drawn at
     * relativeSize of the text, raised when superscript is set.
     */
    public static void setFormattedText(TextView view, boolean superscript, String text, float relativeSize,
            boolean formatted) {
        if (text == null || text.isEmpty() || !formatted) {
            view.setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        int start = text.length() - 1;
        spannable.setSpan(new RelativeSizeSpan(relativeSize), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (superscript) {
            spannable.setSpan(new SuperscriptSpan(), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
    }
}
