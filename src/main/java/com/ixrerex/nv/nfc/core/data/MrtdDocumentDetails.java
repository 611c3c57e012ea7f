/*
 * Holds document data taken either from a JMRTD DG12File or from a JSONObject, and can turn it
 * back into a SparseArray or readable text. Both constructors fill the same fields, but dates that
 * fail to parse are left null rather than stopping construction, and the JSON path can leave any
 * field null. encode keys the fields 13 to 20, following on from the 0 to 12 used by
 * MrtdPersonalDetails.
 */
package com.ixrerex.nv.nfc.core.data;

import android.util.Base64;
import android.util.SparseArray;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.jmrtd.lds.icao.DG12File;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MrtdDocumentDetails implements Serializable {

    /**
     * Not final, unlike most fields, because it is assigned inside a try block; it stays null when
     * parsing fails.
     */
    public Date dateAndTimeOfPersonalization;

    public Date dateOfIssue;

    public final String endorsementAndObservations;

    public final byte[] frontImage;

    public final byte[] backImage;

    public final String issuingAuthority;

    public final List<String> namesOfOtherPersons;

    public final String personalizationSystemSerialNumber;


    public MrtdDocumentDetails(DG12File dg12File) {

        // DG12 gives this moment as fourteen digits read in UTC, so "20190315103000" becomes 15
        // March 2019 10:30:00 UTC; any exception is swallowed and leaves the field null.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            dateAndTimeOfPersonalization = dateFormat.parse(dg12File.getDateAndTimeOfPersonalization());
        } catch (Exception e) {
        }

        // A fresh date-only formatter, so "20190315" gives midnight UTC on 15 March 2019.
        dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            dateOfIssue = dateFormat.parse(dg12File.getDateOfIssue());
        } catch (Exception e) {
        }

        endorsementAndObservations = dg12File.getEndorsementsAndObservations();
        frontImage = dg12File.getImageOfFront();
        backImage = dg12File.getImageOfRear();
        issuingAuthority = dg12File.getIssuingAuthority();
        namesOfOtherPersons = dg12File.getNamesOfOtherPersons();
        personalizationSystemSerialNumber = dg12File.getPersonalizationSystemSerialNumber();
    }

    /**
     * Puts a separator after every entry, so ["A", "B"] becomes "A, B, " and an empty list gives
     * "".
     */
    private String convertToString(List<String> stringList) {
        StringBuilder builder = new StringBuilder();
        for (String str : stringList) {
            builder.append(str + ", ");
        }
        return builder.toString();
    }

    /**
     * Gives null both for a missing key and for JSON null, since isNull covers both; other values
     * are coerced, so the number 5 comes back as "5".
     */
    public static String optString(JSONObject jsonObject, String key) {
        return jsonObject.isNull(key) ? null : jsonObject.optString(key, null);
    }

    /**
     * A null array gives null rather than an empty list; an entry whose getString throws is
     * dropped, so the result can be shorter than the array.
     */
    public static List<String> parseList(JSONArray array) {
        List<String> strings = new ArrayList<>();
        if (array != null) {
            for (int i=0; i<array.length(); i++) {
                try {
                    strings.add(array.getString(i));
                } catch (JSONException e) {
                }
            }
        } else {
            strings = null;
        }
        return strings;
    }

    /**
     * Null fields are still put under their keys, so keys 13 to 20 are all present in the result.
     */
    public SparseArray<Object> encode() {

        SparseArray<Object> sparseArray = new SparseArray<>();

        sparseArray.put(13, dateAndTimeOfPersonalization);
        sparseArray.put(14, dateOfIssue);
        sparseArray.put(15, endorsementAndObservations);
        sparseArray.put(16, frontImage);
        sparseArray.put(17, backImage);
        sparseArray.put(18, issuingAuthority);
        sparseArray.put(19, namesOfOtherPersons);
        sparseArray.put(20, personalizationSystemSerialNumber);

        return sparseArray;
    }

    @Override
    public String toString() {
        // Null fields are left out, and images appear only as their byte length.
        String str =
                (dateAndTimeOfPersonalization != null ? (dateAndTimeOfPersonalization.toString() + "\n") : "")
                        + (dateOfIssue != null ? (dateOfIssue.toString() + "\n") : "")
                        + (endorsementAndObservations != null ? (endorsementAndObservations + "\n") : "")
                        + (frontImage != null ? ("front image length: " + frontImage.length + "\n") : "")
                        + (backImage != null ? ("back image length: " + backImage.length + "\n") : "")
                        + (issuingAuthority != null ? (issuingAuthority + "\n") : "")
                        + (namesOfOtherPersons != null ? (convertToString(namesOfOtherPersons) + "\n") : "")
                        + (personalizationSystemSerialNumber != null ? (personalizationSystemSerialNumber + "\n") : "");

        return str;
    }

    /**
     * Both dates use the same year-day-month pattern without a time of day, so "2019-15-03" gives
     * midnight UTC on 15 March 2019 for either field; only ParseException is caught.
     */
    public MrtdDocumentDetails(JSONObject jsonObject) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-dd-MM", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            String dt = optString(jsonObject, "dateAndTimeOfPersonalization");
            if (dt != null) {
                dateAndTimeOfPersonalization = dateFormat.parse(dt);
            }
        } catch (ParseException ignore) {
        }

        try {
            String dt = optString(jsonObject, "dateOfIssue");
            if (dt != null) {
                dateOfIssue = dateFormat.parse(dt);
            }
        } catch (ParseException ignore) {
        }

        endorsementAndObservations = optString(jsonObject, "endorsementAndObservations");

        // Base64.decode throws IllegalArgumentException on invalid text, which is not caught here;
        // each branch must assign the final field, hence the explicit null.
        String str = optString(jsonObject, "frontImage");
        if (str != null) {
            frontImage = Base64.decode(str, Base64.DEFAULT);
        } else {
            frontImage = null;
        }

        str = optString(jsonObject, "backImage");
        if (str != null) {
            backImage = Base64.decode(str, Base64.DEFAULT);
        } else {
            backImage = null;
        }

        issuingAuthority = optString(jsonObject, "issuingAuthority");
        // optJSONArray yields null when the key is absent or holds no array, and parseList passes
        // that on as a null list.
        namesOfOtherPersons = parseList(jsonObject.optJSONArray("namesOfOtherPersons"));
        personalizationSystemSerialNumber = optString(jsonObject, "personalizationSystemSerialNumber");
    }
}
