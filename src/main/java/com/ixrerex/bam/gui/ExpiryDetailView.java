/*
 * Specialises the card detail row for expiry dates in month/year form. The constructor builds a
 * mask from the first two characters of the localised month and year hints, hands it with their
 * distinct characters to ExpiryEditText.applyMask, and sets numeric input and the expiry regex
 * from CreditCardUtil. Automatic recolouring is turned off, so isValid leaves the text colour
 * unchanged. Month and year are read back at fixed offsets in the masked text.
 */
package com.ixrerex.bam.gui;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;

import com.ixrerex.bam.R;
import com.ixrerex.bam.util.CreditCardUtil;
import com.ixrerex.commons.log.Log;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpiryDetailView extends CardDetailView {

    public ExpiryDetailView(Context context) {
        super(context, R.layout.bam_custom_field_expiry_edit_text);

        String month = context.getString(R.string.bam_manual_entry_hint_month);
        String year = context.getString(R.string.bam_manual_entry_hint_year);

        // Hints are cut to two characters so each half of the mask is at most two wide; a hint
        // such as MMM would become MM.
        if (month.length() > 2) {
            month = month.substring(0, 2);
        }
        if (year.length() > 2) {
            year = year.substring(0, 2);
        }

        String mask = month + "/" + year;

        // Both hints are joined and reduced to their distinct characters in order, so MM and YY
        // give the array [M, Y].
        String allChars = month + year;
        Character[] allCharsArray = getAllCharsInString(allChars);

        ((ExpiryEditText) valueEditText).applyMask(mask, allCharsArray);
        autoChangeTextColor = false;
        // A fixed id is set here, and setValueId is overridden to do nothing so callers cannot
        // replace it.
        valueEditText.setId(R.id.expiryValueEditText);
        valueEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

        setValidationPattern(CreditCardUtil.getExpiryRegex());
    }

    /**
     * Method to extract all characters of a String and return an array of unique chars
     *
     * @param concatenatedString concatenated String from which the characters shall be extracted
     * @return Character[] containing all (unique) characters of the given String
     */
    private Character[] getAllCharsInString(String concatenatedString) {
        Set<Character> allChars = new LinkedHashSet<Character>();
        for (char c : concatenatedString.toCharArray()) {
            allChars.add(c);
        }
        return allChars.toArray(new Character[allChars.size()]);
    }

    @Override
    public void setValueId(int id) {
        // do nothing
    }

    public Editable getMonthText() {
        // Positions 0 and 1 hold the month and position 2 the separator; this assumes the text has
        // at least two characters, and getYearText needs at least five.
        String month = valueEditText.getText().toString().substring(0, 2);
        return new SpannableStringBuilder(month);
    }

    public Editable getYearText() {
        String year = valueEditText.getText().toString().substring(3, 5);
        return new SpannableStringBuilder(year);
    }

    public void setValueText(char[] month, char[] year) {
        // Month and year are joined without the separator, for example 08 and 27 become 0827, and
        // passed to setMaskedText.
        String value = "";
        value += String.valueOf(month);
        value += String.valueOf(year);
        ((MaskedEditText) valueEditText).setMaskedText(value);
    }

    @Override
    public void setValueText(CharSequence text) {
        //do nothing
    }

    @Override
    public boolean isValid() {
        if (pattern != null) {
            Matcher matcher = pattern.matcher(valueEditText.getText());

            if(autoChangeTextColor)
                updateEditTextValueColor(!matcher.matches());

            boolean isExpiryValid = matcher.matches();
            // Same check as the parent class, with the result also logged.
            Log.d("isExpiryValid: " + isExpiryValid);
            return isExpiryValid;
        }
        return true;
    }
}
