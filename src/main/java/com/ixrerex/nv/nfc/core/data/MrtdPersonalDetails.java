/*
 * Holds data about the document holder taken either from a JMRTD DG11File or from a JSONObject,
 * and turns it back into a SparseArray keyed 0 to 12 or into readable text. The two constructors
 * treat some input differently. The DG11 path logs a failed birth date and turns an empty
 * otherNames list into null. The JSON path sets a failed date to null without logging and keeps an
 * empty array as an empty list.
 */
package com.ixrerex.nv.nfc.core.data;

import android.util.Base64;
import android.util.SparseArray;

import com.ixrerex.commons.log.Log;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.jmrtd.lds.icao.DG11File;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MrtdPersonalDetails implements Serializable {

    public static final String TAG = MrtdPersonalDetails.class.getSimpleName();

    public final String custodyInformation;

    /**
     * Not final because it is assigned inside try blocks; it is null when the date is absent or
     * fails to parse.
     */
    public Date fullDateOfBirth;

    public final String nameOfHolder;

    public final List<String> otherNames;

    public final List<String> otherValidTDNumbers;

    public final List<String> permanentAddress;

    public final String personalNumber;

    public final String personalSummary;

    public final List<String> placeOfBirth;

    public final String profession;

    public final byte[] proofOfCitizenship;

    public final String telephone;

    public final String title;


    public MrtdPersonalDetails(DG11File dg11File) {

        custodyInformation = dg11File.getCustodyInformation();

        // The birth date is eight digits read in UTC, so "19800521" becomes midnight UTC on 21 May
        // 1980; any exception is logged and leaves the field null.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            fullDateOfBirth = dateFormat.parse(dg11File.getFullDateOfBirth());
        } catch (Exception e) {
            Log.e(TAG, e);
        }

        nameOfHolder = dg11File.getNameOfHolder();

        // Raw List from DG11File; an empty list is stored as null so toString and encode treat it
        // like a missing one.
        List otherNames = dg11File.getOtherNames();
        if (otherNames != null && otherNames.size() == 0) {
            otherNames = null;
        }
        this.otherNames = otherNames;

        otherValidTDNumbers = dg11File.getOtherValidTDNumbers();
        permanentAddress = dg11File.getPermanentAddress();
        personalNumber = dg11File.getPersonalNumber();
        personalSummary = dg11File.getPersonalSummary();
        placeOfBirth = dg11File.getPlaceOfBirth();
        profession = dg11File.getProfession();
        proofOfCitizenship = dg11File.getProofOfCitizenship();
        telephone = dg11File.getTelephone();
        title = dg11File.getTitle();
    }

    /**
     * Puts a separator after every entry, so ["Main St", "Town"] gives "Main St, Town, ".
     */
    private String convertToString(List<String> stringList) {
        StringBuilder builder = new StringBuilder();
        for (String str : stringList) {
            builder.append(str + ", ");
        }
        return builder.toString();
    }

    /**
     * Null for a missing key or a JSON null; other values are coerced to strings.
     */
    public static String optString(JSONObject jsonObject, String key) {
        return jsonObject.isNull(key) ? null : jsonObject.optString(key, null);
    }

    /**
     * A null array gives null, not an empty list; an entry whose getString throws is skipped,
     * shortening the result.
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
     * Keys 0 to 12 sit below the 13 to 20 used by MrtdDocumentDetails.encode, so the two maps do
     * not clash; null fields are still put under their keys.
     */
    public SparseArray<Object> encode() {

        SparseArray<Object> sparseArray = new SparseArray<>();

        sparseArray.put(0, custodyInformation);
        sparseArray.put(1, fullDateOfBirth);
        sparseArray.put(2, nameOfHolder);
        sparseArray.put(3, otherNames);
        sparseArray.put(4, otherValidTDNumbers);
        sparseArray.put(5, permanentAddress);
        sparseArray.put(6, personalNumber);
        sparseArray.put(7, personalSummary);
        sparseArray.put(8, placeOfBirth);
        sparseArray.put(9, profession);
        sparseArray.put(10, proofOfCitizenship);
        sparseArray.put(11, telephone);
        sparseArray.put(12, title);

        return sparseArray;
    }

    @Override
    public String toString() {
        // Null fields are omitted, list fields go through convertToString, and proofOfCitizenship
        // prints as signed byte values, so bytes 1 and -1 give "[1, -1]".
        return (custodyInformation != null ? (custodyInformation + "\n") : "")
                + (fullDateOfBirth != null ? (fullDateOfBirth.toString() + "\n") : "")
                + (nameOfHolder != null ? (nameOfHolder + "\n") : "")
                + (otherNames != null ? (convertToString(otherNames) + "\n") : "")
                + (otherValidTDNumbers != null ? (convertToString(otherValidTDNumbers) + "\n") : "")
                + (permanentAddress != null ? (convertToString(permanentAddress) + "\n") : "")
                + (personalNumber != null ? (personalNumber + "\n") : "")
                + (personalSummary != null ? (personalSummary + "\n") : "")
                + (placeOfBirth != null ? (convertToString(placeOfBirth) + "\n") : "")
                + (profession != null ? (profession + "\n") : "")
                + (proofOfCitizenship != null ? (Arrays.toString(proofOfCitizenship) + "\n") : "")
                + (telephone != null ? (telephone + "\n") : "")
                + (title != null ? (title + "\n") : "");
    }

    public MrtdPersonalDetails(JSONObject jsonObject) {

        // Same eight-digit UTC pattern as the DG11 constructor, so JSON birth dates are expected
        // in a form like "19800521".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        custodyInformation = optString(jsonObject, "custodyInformation");

        try {
            String dt = optString(jsonObject, "fullDateOfBirth");
            if (dt != null) {
                fullDateOfBirth = dateFormat.parse(dt);
            }
        } catch (ParseException ignore) {
            // Only ParseException is caught; setting null here matches the value left when the key
            // is absent.
            fullDateOfBirth = null;
        }

        // Unlike the DG11 constructor, an empty JSON array stays an empty list here instead of
        // becoming null.
        otherNames = parseList(jsonObject.optJSONArray("otherNames"));
        nameOfHolder = optString(jsonObject, "nameOfHolder");
        otherValidTDNumbers = parseList(jsonObject.optJSONArray("otherValidTDNumbers"));
        permanentAddress = parseList(jsonObject.optJSONArray("permanentAddress"));
        personalNumber = optString(jsonObject, "personalNumber");
        personalSummary = optString(jsonObject, "personalSummary");
        placeOfBirth = parseList(jsonObject.optJSONArray("placeOfBirth"));
        profession = optString(jsonObject, "profession");

        // Decoded from Base64 with default flags; invalid text makes Base64.decode throw
        // IllegalArgumentException, which is not caught and aborts construction.
        String str = optString(jsonObject, "proofOfCitizenship");
        proofOfCitizenship = str != null ? Base64.decode(str, Base64.DEFAULT) : null;

        telephone = optString(jsonObject, "telephone");
        title = optString(jsonObject, "title");
    }
}
