/*
 * Holds the data read from one card and adds scan details to the inherited card information:
 * whether OCR passed, the digit and CVV coordinate objects, named timings and a detection flag.
 * Values arrive either as char arrays, which are copied, or as StringBuilders, whose characters
 * are copied out. Each setter that stores a char array first overwrites the previous array with
 * '\0', so a replaced value does not stay readable in it. clear() resets both the inherited state
 * and the fields declared here. Only the inherited state is written to and read from a Parcel.
 */
package com.ixrerex.bam.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrerex.bam.BamCardInformation;
import com.ixrerex.bam.enums.CreditCardType;
import com.ixrerex.bam.util.CreditCardUtil;
import com.ixrerex.commons.PersistWith;
import com.ixrerex.commons.json.IxrerexJSONObject;
import com.ixrerex.commons.log.Log;
import com.ixrerex.core.mvp.model.StaticModel;

import java.util.Arrays;

import org.json.JSONException;

@PersistWith("CardDataModel")
public class CardDataModel extends BamCardInformation implements StaticModel {

    /**
     * Changed only through setOcrPassed or a direct write; clear() sets it back to false.
     */
    public boolean ocrPassed = false;
    /**
     * These three objects stay null until they are set, or for timings until the first addTiming
     * call; clear() empties each one and sets it back to null.
     */
    public IxrerexJSONObject digitCoordinates = null;
    public IxrerexJSONObject cvvCoordinates = null;
    public IxrerexJSONObject timings = null;

    /**
     * Public flag read through wasDetectedAsUMP and reset to false by clear().
     */
    public boolean mWasDetectedAsUmp = false;

    //remove leading and trailing whitespaces, collapse whitespace runs in between to a single one
    private StringBuilder trim(StringBuilder builder) {
        // Leading characters up to and including ' ' are skipped, but the scan stops before the
        // last index; trailing ones are then dropped. For an empty or all-blank builder, end falls
        // to start - 1 and the result is empty. The input builder is only read and is never
        // changed.
        int start = 0, end = builder.length() - 1;

        while (start < end && builder.charAt(start) <= ' ') {
            start++;
        }

        while (end >= start && builder.charAt(end) <= ' ') {
            end--;
        }

        StringBuilder sb = new StringBuilder();

        sb.append(builder, start, end + 1);

        // Walking right to left keeps the rightmost character of each whitespace run and deletes
        // the ones to its left. Deleting at i does not shift the lower indices still to be
        // visited. Example: "A \t B" keeps only the space before B and gives "A B". Inner runs are
        // tested with Character.isWhitespace, while the two ends use the <= ' ' test.
        boolean lastIsWhiteSpace = false;

        for (int i = sb.length()-1; i >= 0; i--) {
            if (Character.isWhitespace(sb.charAt(i))) {
                if (lastIsWhiteSpace) {
                    sb.deleteCharAt(i);
                } else {
                    lastIsWhiteSpace = true;
                }
            } else {
                lastIsWhiteSpace = false;
            }
        }

        return sb;
    }

    public CardDataModel() {
    }

    /**
     * Creates the timings object on first use, so getTimings returns null until something is
     * recorded. A JSONException from put is logged and swallowed, and that timing is left
     * unrecorded.
     */
    public void addTiming(String name, long time) {
        if (timings == null) {
            timings = new IxrerexJSONObject();
        }

        try {
            timings.put(name, time);
        } catch (JSONException e) {
            Log.printStackTrace(e);
        }
    }

    @Override
    public void clear() {
        // The inherited state is cleared first, then the fields declared here go back to their
        // initial values.
        super.clear();

        mWasDetectedAsUmp = false;
        ocrPassed = false;

        if (digitCoordinates != null) {
            digitCoordinates.clear();
            digitCoordinates = null;
        }

        if (cvvCoordinates != null) {
            cvvCoordinates.clear();
            cvvCoordinates = null;
        }

        if (timings != null) {
            timings.clear();
            timings = null;
        }
    }

    public BamCardInformation createBamCardInformation()
    {
        return BamCardInformation.create(this);
    }

    /**
     * Chooses between the masked and grouped arrays that setCardNumber builds.
     */
    public char[] getCardNumberGrouped(boolean asMasked)
    {
        if(asMasked)
            return getCardNumberMasked();
        else
            return getCardNumberGrouped();
    }

    public IxrerexJSONObject getCvvCoordinates() {
        return cvvCoordinates;
    }

    public IxrerexJSONObject getDigitCoordinates() {
        return digitCoordinates;
    }

    public IxrerexJSONObject getTimings() {
        return timings;
    }

    public boolean isOcrPassed() {
        return ocrPassed;
    }

    public void setAccountNumber(StringBuilder cardNumber)
    {
        // The old array is zero-filled before it is replaced. The StringBuilder argument keeps its
        // contents.
        if(this.cardAccountNumber != null)
            Arrays.fill(this.cardAccountNumber, '\0');

        this.cardAccountNumber = new char[cardNumber.length()];
        cardNumber.getChars(0, cardNumber.length(), this.cardAccountNumber, 0);
    }

    public void setAccountNumberValid(boolean cardAccountNumberValid)
    {
        this.cardAccountNumberValid = cardAccountNumberValid;
    }

    public void setAccoutNumber(char[] accNumber)
    {
        if(this.cardAccountNumber != null)
            Arrays.fill(this.cardAccountNumber, '\0');

        // A copy is stored, so later changes to the caller's array do not reach this model; a null
        // argument throws NullPointerException.
        this.cardAccountNumber = Arrays.copyOf(accNumber, accNumber.length);
    }

    public void setCardHolderName(StringBuilder cardHolderName)
    {
        // The name is normalised with trim before it is stored, so "  JOHN   SMITH " becomes "JOHN
        // SMITH". The char[] overload below stores its input as given.
        StringBuilder formatedCardHolderName = trim(cardHolderName);

        if(this.cardHolderName != null)
            Arrays.fill(this.cardHolderName, '\0');

        this.cardHolderName = new char[formatedCardHolderName.length()];
        formatedCardHolderName.getChars(0, formatedCardHolderName.length(), this.cardHolderName, 0);
    }

    public void setCardHolderName(char[] cardHolderName)
    {
        if(this.cardHolderName != null)
            Arrays.fill(this.cardHolderName, '\0');
        this.cardHolderName = Arrays.copyOf(cardHolderName, cardHolderName.length);
    }

    public void setCardNumber(StringBuilder cardNumber)
    {

        if(this.cardNumber != null)
            Arrays.fill(this.cardNumber, '\0');
        // The raw number is copied first because the steps below work on the caller's builder
        // itself.
        this.cardNumber = new char[cardNumber.length()];
        cardNumber.getChars(0, cardNumber.length(), this.cardNumber, 0);

        if(this.cardNumberGrouped != null)
            Arrays.fill(this.cardNumberGrouped, '\0');
        // Grouping uses cardType as it is at this moment, so setCardType has to be called before
        // this setter; a later type change does not regroup the stored arrays.
        CreditCardUtil.formatCardNumber(cardNumber, this.cardType);
        this.cardNumberGrouped = new char[cardNumber.length()];
        cardNumber.getChars(0, cardNumber.length(), this.cardNumberGrouped, 0);

        if(this.cardNumberMasked != null)
            Arrays.fill(this.cardNumberMasked, '\0');
        // Masking runs on the already grouped text, which is then grouped again. Afterwards the
        // caller's builder holds the masked, grouped form, not the number it passed in.
        CreditCardUtil.maskCardNumber(cardNumber);
        CreditCardUtil.formatCardNumber(cardNumber, this.cardType);
        this.cardNumberMasked = new char[cardNumber.length()];
        cardNumber.getChars(0, cardNumber.length(), this.cardNumberMasked, 0);
    }

    public void setCardType(CreditCardType type)
    {
        this.cardType = type;
    }

    public void setCustomField(String name, String value)
    {
        this.customFields.put(name, value);
    }

    public void setCvvCode(char[] cvvCode)
    {
        if(this.cardCvvCode != null)
            Arrays.fill(this.cardCvvCode, '\0');
        this.cardCvvCode = Arrays.copyOf(cvvCode, cvvCode.length);
    }

    public void setCvvCode(StringBuilder cvvCode)
    {
        if(this.cardCvvCode != null)
            Arrays.fill(this.cardCvvCode, '\0');
        this.cardCvvCode = new char[cvvCode.length()];
        // The characters are copied out and the builder is not cleared.
        cvvCode.getChars(0, cvvCode.length(), this.cardCvvCode, 0);
    }

    public void setCvvCoordinates(IxrerexJSONObject coordinates) {
        cvvCoordinates = coordinates;
    }

    public void setDigitCoordinates(IxrerexJSONObject coordinates) {
        digitCoordinates = coordinates;
    }

    public void setExpiryDateMonth(char[] expiryDateMonth)
    {
        if(this.cardExpiryDateMonth != null)
            Arrays.fill(this.cardExpiryDateMonth, '\0');
        this.cardExpiryDateMonth = Arrays.copyOf(expiryDateMonth, expiryDateMonth.length);
    }

    public void setExpiryDateMonth(StringBuilder expiryDateMonth)
    {
        if(this.cardExpiryDateMonth != null)
            Arrays.fill(this.cardExpiryDateMonth, '\0');
        this.cardExpiryDateMonth = new char[expiryDateMonth.length()];
        expiryDateMonth.getChars(0, expiryDateMonth.length(), this.cardExpiryDateMonth, 0);
    }

    public void setExpiryDateYear(char[] cardExpiryDateYear)
    {
        if(this.cardExpiryDateYear != null)
            Arrays.fill(this.cardExpiryDateYear, '\0');
        this.cardExpiryDateYear = Arrays.copyOf(cardExpiryDateYear, cardExpiryDateYear.length);
    }

    public void setExpiryDateYear(StringBuilder cardExpiryDateYear)
    {
        if(this.cardExpiryDateYear != null)
            Arrays.fill(this.cardExpiryDateYear, '\0');
        this.cardExpiryDateYear = new char[cardExpiryDateYear.length()];
        cardExpiryDateYear.getChars(0, cardExpiryDateYear.length(), this.cardExpiryDateYear, 0);
    }

    public void setOcrPassed(boolean ocrPassed) {
        this.ocrPassed = ocrPassed;
    }

    public void setSortCode(char[] sortCode)
    {
        if(this.cardSortCode != null)
            Arrays.fill(this.cardSortCode, '\0');
        this.cardSortCode = Arrays.copyOf(sortCode, sortCode.length);
    }

    public void setSortCode(StringBuilder sortCode)
    {
        if(this.cardSortCode != null)
            Arrays.fill(this.cardSortCode, '\0');
        this.cardSortCode = new char[sortCode.length()];
        sortCode.getChars(0, sortCode.length(), this.cardSortCode, 0);
    }

    public void setSortCodeValid(boolean cardSortCodeValid)
    {
        this.cardSortCodeValid = cardSortCodeValid;
    }

    public void setWasDetectedAsUmp(boolean wasDetectedAsUmp) {
        mWasDetectedAsUmp = wasDetectedAsUmp;
    }

    public boolean wasDetectedAsUMP() {
        return mWasDetectedAsUmp;
    }

    //Parcelable
    public CardDataModel(Parcel in){
        // Only the superclass reads from the parcel, so in the rebuilt object ocrPassed, the
        // coordinate and timing objects and mWasDetectedAsUmp keep their initial values.
        super(in);
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates an array of the requested size.
     */
    public static final Parcelable.Creator<CardDataModel> CREATOR = new Parcelable.Creator<CardDataModel>() {
        @Override
        public CardDataModel createFromParcel(Parcel source) {
            return new CardDataModel(source);
        }

        @Override
        public CardDataModel[] newArray(int size) {
            return new CardDataModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nothing beyond the superclass, matching the Parcel constructor, which reads only
        // inherited state. A field added to the parcel must be written here and read there in the
        // same order.
        super.writeToParcel(dest, flags);
    }
}
