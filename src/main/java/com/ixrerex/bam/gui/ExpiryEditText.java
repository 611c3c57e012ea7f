/*
 * A masked edit text that vets expiry input one character at a time. init records the current UTC
 * month and two-digit year once. isCharAllowed compares each typed digit, its position and the
 * text so far against those values to reject impossible months and dates before the current month.
 * Positions 0 and 1 are month digits, and positions 3 and 4 are year digits.
 */
package com.ixrerex.bam.gui;

import android.content.Context;
import android.util.AttributeSet;

import com.ixrerex.commons.log.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ExpiryEditText extends MaskedEditText {

    /**
     * Two-digit strings captured once at construction, for example 06 and 27, and not refreshed
     * afterwards.
     */
    public String month;
    public String year;

    public ExpiryEditText(Context context) {
        super(context);
        init();
    }

    public ExpiryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpiryEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init() {
        SimpleDateFormat formatMonth = new SimpleDateFormat("MM", Locale.ENGLISH);
        formatMonth.setTimeZone(TimeZone.getTimeZone("UTC"));
        month = formatMonth.format(new Date());

        SimpleDateFormat formatYear = new SimpleDateFormat("yy", Locale.ENGLISH);
        formatYear.setTimeZone(TimeZone.getTimeZone("UTC"));
        year = formatYear.format(new Date());
    }


    // Returns the (possibly adjusted) character to insert at pos, or null to reject it
    @Override
    public String isCharAllowed(final int pos, final String ch, final String text) {

        String ret = ch;
        // Only digits pass; the branches below can only reject a digit or, at position 0, pad it.
        boolean allowed = Character.isDigit(ch.charAt(0));

        try {
            // A first month digit above 1 cannot start a two-digit month, so it is padded: typing
            // 5 returns 05.
            if (pos == 0 && !ch.equals("") &&
                ((!ch.equals("0") && !ch.equals("1")))) {
                ret = "0" + ch;
            } else if (pos == 1) {
                // Rejects 00 and months above 12, for example 1 followed by 3.
                String sFirstMonthDigit = text.substring(0, 1);
                if ((sFirstMonthDigit.equals("0") && ch.equals("0")) ||
                    sFirstMonthDigit.equals("1") && !ch.equals("0") && !ch.equals("1") && !ch.equals("2")) {
                    allowed = false;
                }
            } else if (pos == 3) {
                // Digit characters sort in numeric order, so with the current year 27, typing 1 as
                // the first year digit is refused.
                if (ch.length()!=0 && ch.charAt(0)<year.charAt(0)) {
                    allowed = false;
                }
            } else if (pos == 4) {
                // With current year 27 and month 06, the text 05/2 refuses 6 (earlier year) and 7
                // (same year, earlier month) but accepts 8.
                boolean bBeforeNumSame = text.substring(3, 4).equals(year.substring(0, 1));
                boolean bAfterNumLess = ch.length()!=0 && ch.charAt(0)<year.charAt(1);
                boolean bMonthLess = Integer.parseInt(text.substring(0, 2)) < Integer.parseInt(month);
                boolean bBeforeNumLess = false;
                if (ch.length()!=0 && ch.charAt(0) == year.charAt(1))
                    bBeforeNumLess = bMonthLess;
                if (bBeforeNumSame && bAfterNumLess || bBeforeNumSame && bBeforeNumLess) {
                    allowed = false;
                }
            }

        } catch (Exception e) {
            // Any failure here, such as a non-numeric month in parseInt or text too short for
            // substring, rejects the character.
            Log.printStackTrace(e);
            allowed = false;
        }

        if (allowed) {
            return ret;
        } else {
            return null;
        }
    }
}
