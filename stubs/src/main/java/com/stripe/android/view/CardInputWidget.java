/* Stand-in for the Stripe Android SDK (not served by any registry): the one-line card
 * form: number, expiry (MM/YY), CVC and postal code. It checks what is typed and hands out the
 * card details once all fields are valid. */
package com.stripe.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;
import com.stripe.android.model.CardParams;

import java.util.EnumSet;
import java.util.Set;

/**
 * Every edit, and every change of the US ZIP setting or the callback, re-runs invalidFields and
 * passes the result to the callback if one is set. getCardParams builds params only when that set
 * comes back empty.
 */
public class CardInputWidget extends LinearLayout {

    private final CardNumberEditText cardNumberEditText;
    private final EditText expiryDateEditText;
    private final EditText cvcEditText;
    private final PostalCodeEditText postalCodeEditText;
    private boolean usZipCodeRequired;
    private CardValidCallback cardValidCallback;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        cardNumberEditText = new CardNumberEditText(context);
        expiryDateEditText = new EditText(context);
        expiryDateEditText.setHint("MM/YY");
        expiryDateEditText.setInputType(InputType.TYPE_CLASS_DATETIME);
        cvcEditText = new EditText(context);
        cvcEditText.setHint("CVC");
        cvcEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        postalCodeEditText = new PostalCodeEditText(context);
        // The app finds the postal code field under its own id named POSTAL_CODE.
        int postalCodeId = context.getResources().getIdentifier("POSTAL_CODE", "id", context.getPackageName());
        postalCodeEditText.setId(postalCodeId != 0 ? postalCodeId : View.generateViewId());
        LayoutParams weighted = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(cardNumberEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f));
        addView(expiryDateEditText, weighted);
        addView(cvcEditText, new LayoutParams(weighted));
        addView(postalCodeEditText, new LayoutParams(weighted));
        TextWatcher validator = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyValidity();
            }
        };
        cardNumberEditText.addTextChangedListener(validator);
        expiryDateEditText.addTextChangedListener(validator);
        cvcEditText.addTextChangedListener(validator);
        postalCodeEditText.addTextChangedListener(validator);
    }

    public void setUsZipCodeRequired(boolean required) {
        usZipCodeRequired = required;
        notifyValidity();
    }

    public void setCardHint(String hint) {
        cardNumberEditText.setHint(hint);
    }

    public void setPostalCodeTextWatcher(TextWatcher watcher) {
        if (watcher != null) postalCodeEditText.addTextChangedListener(watcher);
    }

    public void setCardValidCallback(CardValidCallback callback) {
        cardValidCallback = callback;
        notifyValidity();
    }

    /** The card details when every field is valid, else null. */
    public CardParams getCardParams() {
        if (!invalidFields().isEmpty()) return null;
        int[] expiry = expiry();
        return new CardParams(cardNumberEditText.getDigits(), expiry[0], expiry[1],
                cvcEditText.getText().toString().trim(), postalCodeEditText.getText().toString().trim());
    }

    private void notifyValidity() {
        if (cardValidCallback == null) return;
        Set<CardValidCallback.Fields> invalid = invalidFields();
        cardValidCallback.onInputChanged(invalid.isEmpty(), invalid);
    }

    private Set<CardValidCallback.Fields> invalidFields() {
        Set<CardValidCallback.Fields> invalid = EnumSet.noneOf(CardValidCallback.Fields.class);
        if (!cardNumberEditText.isCardNumberValid()) invalid.add(CardValidCallback.Fields.Number);
        int[] expiry = expiry();
        if (expiry == null || !new Card.Builder(null, expiry[0], expiry[1], null).build().validateExpiryDate()) {
            invalid.add(CardValidCallback.Fields.Expiry);
        }
        // Any three or four digits pass here, whatever the card's brand, while Stripe's widget
        // ties the CVC length to the brand read from the number.
        if (!cvcEditText.getText().toString().trim().matches("[0-9]{3,4}")) invalid.add(CardValidCallback.Fields.Cvc);
        String zip = postalCodeEditText.getText().toString().trim();
        if (usZipCodeRequired ? !zip.matches("[0-9]{5}") : zip.isEmpty()) invalid.add(CardValidCallback.Fields.Postal);
        return invalid;
    }

    /** Month and four-digit year from "MM/YY" or "MMYY", or null. */
    private int[] expiry() {
        // For "05/27" the digits are 0527, giving month 5 and year 2027; any other count of digits
        // gives null.
        String digits = expiryDateEditText.getText().toString().replaceAll("[^0-9]", "");
        if (digits.length() != 4) return null;
        return new int[]{Integer.parseInt(digits.substring(0, 2)), 2000 + Integer.parseInt(digits.substring(2))};
    }
}
