/* Stand-in for Google Instance ID (play-services-iid, retired with GCM and not served by any
 * registry). Tokens come only from Google's servers, which are gone: getToken always fails as
 * when the service is unavailable. */
package com.google.android.gms.iid;

import android.content.Context;

import java.io.IOException;

public class InstanceID {

    private InstanceID() {
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID();
    }

    public String getToken(String authorizedEntity, String scope, android.os.Bundle extras) throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    public void deleteInstanceID() throws IOException {
    }
}
