/*
 * Extends the OAuth token response with Facebook merge details and rebuilds its status and error
 * fields from a Retrofit response. setupStatus copies the HTTP code, success flag and message.
 * When an error body exists, it parses that body twice with Gson: once as this class to get
 * facebook_merge_available, once as a generic map to get the error strings and field errors.
 * FacebookMergeInfo is Parcelable so it can travel in a Parcel.
 */
package com.ralsator.android.models.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

@Instrumented
public class SocialOauthResponseSM extends OAuthResponseSM {

    @SerializedName("facebook_merge_available")
    public FacebookMergeInfo facebookMergeInfo;

    @Override
    public void setupStatus(Response response) {
        // These three fields are reset first so they don't carry over from an earlier call. On a
        // null response only statusMessage is cleared, and statusCode and successful keep their
        // previous values.
        error = "";
        errorDescription = "";
        fieldErrors = null;
        if (response == null) {
            statusMessage = "";
        } else {
            statusCode = response.code();
            successful = response.isSuccessful();
            statusMessage = response.message() != null ? response.message() : "";
            Map<String, Object> errorsMap = new HashMap<>();

            if (response.errorBody() != null) {
                try {
                    // string() consumes the error body, so it is read once into data and both
                    // parses reuse that string.
                    String data = response.errorBody().string();
                    Gson gson = new Gson();
                    // Parsing as this type is only done to reach facebook_merge_available; the
                    // rest of the parsed copy is discarded.
                    SocialOauthResponseSM socialOauthResponseSM = GsonInstrumentation.fromJson(gson, data, new TypeToken<SocialOauthResponseSM>() {}.getType());
                    facebookMergeInfo = socialOauthResponseSM.facebookMergeInfo;
                    errorsMap = GsonInstrumentation.fromJson(gson, data, new TypeToken<HashMap<String, Object>>() {
                    }.getType());

                    if (errorsMap != null) {
                        // The casts expect strings for the error keys and JSON objects for
                        // field_errors and non_field_errors, which Gson's map parsing returns as
                        // LinkedTreeMap. A missing key gives null. Any other shape throws
                        // ClassCastException and ends in the catch below.
                        error = (String) errorsMap.get("error");
                        errorTitle = (String) errorsMap.get("error_title");
                        errorDescription = (String) errorsMap.get("error_description");
                        fieldErrors = (LinkedTreeMap<String, List<String>>) errorsMap.get("field_errors");
                        nonFieldErrors = (LinkedTreeMap<String, String>) errorsMap.get("non_field_errors");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static class FacebookMergeInfo implements Parcelable {

        @SerializedName("matching_email")
        public String matchingEmail;

        @SerializedName("description")
        public String description;

        public String token;

        public FacebookMergeInfo(String matchingEmail, String description, String token) {
            this.matchingEmail = matchingEmail;
            this.description = description;
            this.token = token;
        }

        @Override
        public int describeContents() {
            // Holds no file descriptors, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in FacebookMergeInfo(Parcel), or the
            // fields come back swapped.
            dest.writeString(this.matchingEmail);
            dest.writeString(this.description);
            dest.writeString(this.token);
        }

        /**
         * Parcelable rebuilds instances and arrays through this creator; each instance goes
         * through the Parcel constructor.
         */
        public static final Creator<FacebookMergeInfo> CREATOR = new Creator<FacebookMergeInfo>() {
            @Override
            public FacebookMergeInfo createFromParcel(Parcel source) {
                return new FacebookMergeInfo(source);
            }

            @Override
            public FacebookMergeInfo[] newArray(int size) {
                return new FacebookMergeInfo[size];
            }
        };

        /**
         * Reads the three strings in the same order that writeToParcel wrote them.
         */
        FacebookMergeInfo(Parcel in) {
            this.matchingEmail = in.readString();
            this.description = in.readString();
            this.token = in.readString();
        }
    }
}
