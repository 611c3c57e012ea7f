package app.main.core.utils;

import android.content.Context;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnSuccessListener;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Google Smart Lock for the sign-in forms: offers the saved email and password, and saves them
 * after a sign-up. Without Google Play services the requests fail and nothing is offered.
 */
@Singleton
public class GoogleUtil {

    private CredentialsClient credentialsClient;
    private GoogleApiClient client;

    @Inject
    public GoogleUtil() {
    }

    public void init(Context context) {
        Context appContext = context.getApplicationContext();
        credentialsClient = Credentials.getClient(appContext);
        client = new GoogleApiClient.Builder(appContext).addApi(Auth.CREDENTIALS_API).build();
    }

    public GoogleApiClient getClient() {
        return client;
    }

    /**
     * The listener gets the saved Credential, if the user has one for this app.
     */
    public void requestCredential(OnSuccessListener listener) {
        CredentialRequest request = new CredentialRequest.Builder().setPasswordLoginSupported(true).build();
        credentialsClient.request(request).addOnSuccessListener(response -> listener.onSuccess(response.getCredential()));
    }

    public void saveCredential(Credential credential) {
        if (credential != null) {
            credentialsClient.save(credential);
        }
    }

    /**
     * Saves the credential; once saved, the listener gets true.
     */
    public void saveCredential(Credential credential, OnSuccessListener listener) {
        if (credential != null) {
            credentialsClient.save(credential).addOnSuccessListener(saved -> listener.onSuccess(Boolean.TRUE));
        }
    }
}
