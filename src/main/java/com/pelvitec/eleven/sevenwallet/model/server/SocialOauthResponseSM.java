/*
 * OAuth response that, besides the shared status and error fields, carries facebookMergeInfo, read
 * from the facebook_merge_available object of an error body. The overridden setupStatus resets and
 * copies status like the shared version. It keeps the error body text in one string, because the
 * body can be read only once, and parses that string twice: first as this class to pick out the
 * merge info, then as a generic map for the error fields.
 */
package com.pelvitec.eleven.sevenwallet.model.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

@Instrumented
public class SocialOauthResponseSM extends OAuthResponseSM {
    @SerializedName("facebook_merge_available") public FacebookMergeInfo facebookMergeInfo;

    /**
     * writeToParcel and the Parcel constructor must handle matchingEmail, description and token in
     * the same order, or values land in the wrong fields.
     */
    public static class FacebookMergeInfo implements Parcelable {
        @SerializedName("matching_email") public String matchingEmail;
        @SerializedName("description") public String description;
        public String token;

        public FacebookMergeInfo(String email, String description, String token) {
            this.matchingEmail = email;
            this.description = description;
            this.token = token;
        }

        public FacebookMergeInfo(Parcel in) {
            matchingEmail = in.readString();
            description = in.readString();
            token = in.readString();
        }

        /**
         * The static CREATOR field is required by the Parcelable contract to rebuild single
         * instances and arrays from a Parcel.
         */
        public static final Creator<FacebookMergeInfo> CREATOR = new Creator<FacebookMergeInfo>() {
            @Override
            public FacebookMergeInfo createFromParcel(Parcel in) {
                return new FacebookMergeInfo(in);
            }

            @Override
            public FacebookMergeInfo[] newArray(int size) {
                return new FacebookMergeInfo[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means the contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(matchingEmail);
            dest.writeString(description);
            dest.writeString(token);

        }
    }

    @Override
    public void setupStatus(Response apiResponse) {
        error = "";
        errorDescription = "";
        fieldErrors = null;

        // Unlike the base version, facebookMergeInfo is not cleared first, so a null response or
        // one without an error body keeps the previous value; a parsed body lacking the key sets
        // it to null.
        if (apiResponse == null) {
            statusMessage = "";
        } else {
            statusCode = apiResponse.code();
            successful = apiResponse.isSuccessful();
            statusMessage = apiResponse.message() != null ? apiResponse.message() : "";

            Gson gson;
            Type type;
            Map<String, Object> map = new HashMap<>();
            if (apiResponse.errorBody() != null) {
                try {
                    String json = apiResponse.errorBody().string();
                    gson = new Gson();

                    type = new TypeToken<SocialOauthResponseSM>() {}.getType();
                    // The merge info is parsed before the error map. If this parse fails or yields
                    // null, the error map below is still read.
                    try {
                        SocialOauthResponseSM socialOauthResponse = GsonInstrumentation.fromJson(gson, json, type);

                        if (socialOauthResponse != null) {
                            facebookMergeInfo = socialOauthResponse.facebookMergeInfo;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    type = new TypeToken<HashMap<String, Object>>() {}.getType();
                    // A failure in this second parse or in the casts below goes to the outer
                    // catch, after facebookMergeInfo has already been set.
                    map = GsonInstrumentation.fromJson(gson, json, type);

                    if (map != null) {
                        error = (String) map.get(KEY_ERROR);
                        errorTitle = (String) map.get(KEY_ERROR_TITLE);
                        errorDescription = (String) map.get(KEY_ERROR_DESCRIPTION);

                        fieldErrors = (LinkedTreeMap<String, List<String>>) map.get(KEY_FIELD_ERRORS);
                        nonFieldErrors = (LinkedTreeMap<String, String>) map.get(KEY_NON_FIELD_ERRORS);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

}
