/*
 * Converts lists to and from strings. String lists go to and from JSON through Gson, wrapped by
 * New Relic instrumentation, and integer lists go to and from comma-separated text.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@Instrumented
public class SEITypeConverter {
    public static String fromArrayList(List<String> list) {
        Gson gson = new Gson();
        return GsonInstrumentation.toJson(gson, list);
    }

    public static List<String> fromString(String value) {
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        return GsonInstrumentation.fromJson(new Gson(), value, listType);
    }

    /**
     * Splits on commas and skips empty pieces, so the leading comma written by
     * getStringFromIntegerList is ignored. A non-numeric piece makes Integer.parseInt throw
     * NumberFormatException, and a null argument fails at split.
     */
    public List<Integer> getIntegerListFromString(String commaSeparatedString) {
        List<Integer> integerList = new ArrayList<>();
        String[] commaSeparatedStrings = commaSeparatedString.split(",");
        for (String singleString : commaSeparatedStrings) {
            if (!singleString.isEmpty()) {
                int singleInt = Integer.parseInt(singleString);
                integerList.add(singleInt);
            }
        }
        return integerList;
    }

    /**
     * Puts a comma before each number, so [3, 7] becomes ",3,7" and an empty list gives an empty
     * string.
     */
    public String getStringFromIntegerList(List<Integer> integerList) {
        String commaSeparatedString = "";
        for (int i : integerList) {
            commaSeparatedString += "," + i;
        }
        return commaSeparatedString;
    }

}
