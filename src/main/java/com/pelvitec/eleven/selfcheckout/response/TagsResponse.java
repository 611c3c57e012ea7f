/*
 * Parses tags JSON into a list of strings through the static parseTagsJSON.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/*
*List of tag names parsed from the tags JSON.
*/
public class TagsResponse {

    @SerializedName("tags")
    public ArrayList<String> tagsList = new ArrayList<>();


    /**
     * Null or empty input yields null, and malformed JSON throws. An absent tags key keeps the
     * initial empty list.
     */
    public static TagsResponse parseTagsJSON(String tags) {

        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();

        return gson.fromJson(tags, TagsResponse.class);
    }
}
