/* Stand-in for Google Cloud Messaging (play-services-gcm, retired by Google and not served by any
 * registry): the scope constant used to ask for a token. */
package com.google.android.gms.gcm;

public final class GoogleCloudMessaging {

    public static final String INSTANCE_ID_SCOPE = "GCM";

    private GoogleCloudMessaging() {
    }
}
