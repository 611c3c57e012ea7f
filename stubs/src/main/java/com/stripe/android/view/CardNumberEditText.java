/* Stand-in for the Stripe Android SDK (not served by any registry): the field for a card
 * number, taking digits only. */
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class CardNumberEditText extends EditText {

    public CardNumberEditText(Context context) {
        this(context, null);
    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /** The digits entered, without spaces. */
    String getDigits() {
        return getText() == null ? "" : getText().toString().replaceAll("[^0-9]", "");
    }

    /** Length 12 to 19 and a valid Luhn check digit. */
    boolean isCardNumberValid() {
        String digits = getDigits();
        if (digits.length() < 12 || digits.length() > 19) return false;
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
