/*
 * Static entry point that queues authentication requests for identities, facemaps and images onto
 * one shared single-thread queue processor, picks the regional endpoint and ALE key material from
 * the credentials' data center, and maps failures to error cases. Each public request method
 * builds its call around a DynamicProviderImpl, then addRequest registers the subscriber,
 * configures the call with the endpoint and user agent, and enqueues it. The ALE core is static
 * state, created lazily by getEncryptionProvider and shared by all calls until destroy deletes it.
 * cancelAllPending and destroy install a fresh processor, so requests made afterwards still have a
 * queue.
 */
package com.ixrerex.auth.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import com.ixrerex.alejwt.swig.ALECore;
import com.ixrerex.alejwt.swig.ALESettings;
import com.ixrerex.analytics.IxrerexAnalytics;
import com.ixrerex.auth.enums.AuthErrorCase;
import com.ixrerex.auth.models.AuthMerchantSettingsModel;
import com.ixrerex.auth.models.AuthSettingsModel;
import com.ixrerex.commons.obfuscate.StringObfuscater;
import com.ixrerex.commons.remote.exception.UnexpectedResponseException;
import com.ixrerex.core.environment.Environment;
import com.ixrerex.core.mvp.model.Subscriber;
import com.ixrerex.core.network.ApiCall;
import com.ixrerex.core.network.EncryptionProvider;
import com.ixrerex.core.network.PinningConfig;
import com.ixrerex.core.network.ale.AleEncryptionProvider;
import com.ixrerex.core.network.ale.AleSecurityConfig;
import com.ixrerex.core.network.ale.SynchronizedAleCore;
import com.ixrerex.sdk.api.QueueProcessor;
import com.ixrerex.sdk.exception.IxrerexError;
import com.ixrerex.sdk.models.CredentialsModel;

import java.io.File;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

public final class AuthBackend {

    public static final String URL_PREFIX_US = StringObfuscater.format(new byte[]{}, -8629620379668018696L);
    public static final String URL_PREFIX_EU = StringObfuscater.format(new byte[]{}, -5220551819524131551L);
    public static final String URL_PREFIX_SG = StringObfuscater.format(new byte[]{}, 5069046979085571000L);
    public static final String USER_AGENT = "Authentication Android SDK 3.6.0";

    /**
     * Mutable copies of the fixed prefixes; getEndpoint reads these rather than the constants, so
     * assigning one changes the base URL of every later request for that region.
     */
    public static String usPrefix = URL_PREFIX_US;
    public static String euPrefix = URL_PREFIX_EU;
    public static String sgPrefix = URL_PREFIX_SG;

    /**
     * Read only by getEncryptionProvider while it builds the ALE core, so changing them has no
     * effect until destroy has cleared aleCore.
     */
    public static String usAleKeyID = AleSecurityConfig.ALE_KEY_ID_US;
    public static String euAleKeyID = AleSecurityConfig.ALE_KEY_ID_EU;
    public static String sgAleKeyID = AleSecurityConfig.ALE_KEY_ID_SG;
    public static String usAlePublicKey = AleSecurityConfig.ALE_PUBLIC_KEY_US;
    public static String euAlePublicKey = AleSecurityConfig.ALE_PUBLIC_KEY_EU;
    public static String sgAlePublicKey = AleSecurityConfig.ALE_PUBLIC_KEY_SG;

    /**
     * Shared core, built by getEncryptionProvider and deleted by destroy; null means the next
     * encryption request must build it.
     */
    public static ALECore aleCore;

    /**
     * One worker thread runs the queued calls one at a time; cancelAllPending replaces this
     * instance rather than reusing it.
     */
    public static QueueProcessor requestProcessor = new QueueProcessor<>(Executors.newSingleThreadExecutor());

    /**
     * The endpoint follows the credentials' data center, the same way request URLs do.
     */
    public static void unlockAnalytics(Context context, CredentialsModel credentialsModel){
        IxrerexAnalytics.unlock(context, new DynamicProviderImpl(context, credentialsModel), getEndpoint(credentialsModel), USER_AGENT);
    }

    /**
     * Delegates to whichever processor is current; after cancelAllPending that is the new, empty
     * one.
     */
    public static void forceRetry() {
        requestProcessor.proceed();
    }

    /**
     * Registers with the processor instance that is current at call time.
     */
    public static void registerForUpdates(Context context, Class<? extends ApiCall> callClass, Subscriber subscriber) {
        requestProcessor.register(context, callClass, subscriber);
    }

    public static void unregisterFromUpdates(Class<? extends ApiCall> callClass, Subscriber subscriber) {
        requestProcessor.unregister(callClass, subscriber);
    }

    /**
     * The call receives the processor as its callback, so results go through the processor to the
     * subscriber registered by addRequest.
     */
    public static void facemaps(Context context, CredentialsModel credentialsModel, byte[] facemap, Subscriber<String> subscriber) {
        FacemapsCall request = new FacemapsCall(context, new DynamicProviderImpl(context, credentialsModel), facemap, requestProcessor);
        addRequest(context, subscriber, request, credentialsModel);
    }

    /**
     * Reads the size before aborting, so the return value is the number of calls dropped; for
     * example, three waiting calls return 3. A new processor on a new single-thread executor takes
     * the old one's place.
     */
    public static int cancelAllPending() {
        int count = requestProcessor.getQueueSize();
        requestProcessor.abortAndClear();
        requestProcessor = new QueueProcessor<>(Executors.newSingleThreadExecutor());
        return count;
    }

    public static void identities(Context context, CredentialsModel credentialsModel, AuthMerchantSettingsModel settings, Subscriber<AuthSettingsModel> subscriber) {
        IdentitiesCall request = new IdentitiesCall(context, new DynamicProviderImpl(context, credentialsModel), settings, requestProcessor);
        addRequest(context, subscriber, request, credentialsModel);
    }

    /**
     * Document images that cannot be read are skipped later by ImagesCall, but the selfie file
     * must be readable.
     */
    public static void images(Context context, CredentialsModel credentialsModel, Subscriber<Void> subscriber, String[] filename, String selfieFilename) {
        ImagesCall request = new ImagesCall(context, new DynamicProviderImpl(context, credentialsModel), filename, selfieFilename, requestProcessor);
        addRequest(context, subscriber, request, credentialsModel);
    }

    /**
     * The subscriber is registered for the call's class before the call is queued, so it is in
     * place by the time the worker thread can pick the call up. configure supplies the base URL
     * and user agent before the call runs. Registration is by class, so every subscriber of that
     * class receives the result.
     */
    public static void addRequest(Context context, Subscriber subscriber, ApiCall request, CredentialsModel credentialsModel) {
        requestProcessor.register(context, request.getClass(), subscriber);
        request.configure(getEndpoint(credentialsModel), USER_AGENT);
        requestProcessor.addToQueue(request);
    }

    /**
     * Synchronized with getEncryptionProvider so the core cannot be deleted while it is being
     * built. The old processor is kept aside because cancelAllPending replaces the static field.
     * The old processor is then destroyed, and the fresh one stays in place. Nulling aleCore makes
     * the next encryption request build a new core.
     */
    public static synchronized void destroy() {
        QueueProcessor oldProcessor = requestProcessor;
        cancelAllPending();
        if (oldProcessor != null) {
            oldProcessor.destroy();
        }
        if (aleCore != null) {
            aleCore.delete();
            aleCore = null;
        }
    }

    /**
     * Synchronized so that two calls cannot both find aleCore null and build two cores.
     */
    public static synchronized EncryptionProvider getEncryptionProvider(Context context, CredentialsModel credentialsModel) {
        String polynomialGroupKeyID = null, publicKey = null;
        // The core is built only once; its key ID, public key and directory come from the
        // credentials of the call that builds it, and later calls reuse it.
        if (aleCore == null) {
            switch (credentialsModel.getDataCenter()) {
                case US:
                    polynomialGroupKeyID = usAleKeyID;
                    publicKey = usAlePublicKey;
                    break;
                case EU:
                    polynomialGroupKeyID = euAleKeyID;
                    publicKey = euAlePublicKey;
                    break;
                case SG:
                    polynomialGroupKeyID = sgAleKeyID;
                    publicKey = sgAlePublicKey;
                    break;
            }
            // The native library is loaded before any of the ALE wrapper objects are created.
            Environment.loadAleLib();
            String endpoint = getEndpoint(credentialsModel);
            String folder = AleSecurityConfig.getFolder(endpoint);

            ALESettings aleSettings = new ALESettings();
            aleSettings.setKeyID(polynomialGroupKeyID);
            aleSettings.setPublicKey(publicKey);
            String directory = Environment.getDataDirectory(context).getAbsolutePath() + "";
            // When folder is null, the core works directly in the data directory path.
            if (folder != null) {
                directory += folder + "/";
            }
            File dir = new File(directory);
            // mkdirs returning false while the directory is still absent means creation failed;
            // the method throws instead of handing the core a missing directory.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new RuntimeException("cannot create directory " + dir);
            }
            aleSettings.setDirectory(directory);

            aleCore = new SynchronizedAleCore(aleSettings);
        }
        // Computed on every call, not cached: the credentials become "token:secret" and are
        // Base64-encoded without line breaks. For example, token "a" and secret "b" give "a:b",
        // which encodes to "YTpi".
        String token = credentialsModel.getApiToken() + ":" + credentialsModel.getApiSecret();
        String encoded = Base64.encodeToString(token.getBytes(), Base64.NO_WRAP);
        return new AleEncryptionProvider(aleCore, encoded);
    }

    /**
     * Returns the mutable prefix for the data center; a value outside the three cases falls
     * through to null.
     */
    public static String getEndpoint(CredentialsModel credentialsModel) {
        switch (credentialsModel.getDataCenter()) {
            case US:
                return usPrefix;
            case EU:
                return euPrefix;
            case SG:
                return sgPrefix;
        }
        return null;
    }

    /**
     * Turns any failure into an error that carries an error case, a request source number and the
     * HTTP status. The status is 0 when the failure is not an unexpected-response error. An
     * existing IxrerexError is returned unchanged.
     */
    public static IxrerexError errorFromThrowable(Context context, Throwable error, Class<?> request) {
        if (error instanceof IxrerexError) {
            return (IxrerexError) error;
        }
        NetworkInfo networkInfo = null;
        // Without a context the network state stays null, which the checks below treat as offline.
        if (context != null) {
            networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        }

        // 1 = identities, 2 = facemaps, 3 = images, 0 = unknown request
        int source = 0;
        if (request == IdentitiesCall.class) {
            source = 1;
        } else if (request == FacemapsCall.class) {
            source = 2;
        } else if (request == ImagesCall.class) {
            source = 3;
        }

        AuthErrorCase errorCase;
        // The checks run top to bottom and the first match wins, so being offline outranks any
        // status code. For example, a 412 from an identities call becomes ENROLLMENT_INVALID,
        // while a 412 from facemaps or images skips that branch and becomes TRANSACTION_FINISHED.
        if (networkInfo == null || !networkInfo.isConnected()) {
            errorCase = AuthErrorCase.DEVICE_IS_OFFLINE;
        } else if (error instanceof UnexpectedResponseException && source == 1 && (((UnexpectedResponseException) error).getStatusCode() == HttpsURLConnection.HTTP_BAD_REQUEST
                || ((UnexpectedResponseException) error).getStatusCode() == HttpsURLConnection.HTTP_NOT_FOUND
                || ((UnexpectedResponseException) error).getStatusCode() == HttpsURLConnection.HTTP_PRECON_FAILED)) {
            errorCase = AuthErrorCase.ENROLLMENT_INVALID;
        } else if (error instanceof UnexpectedResponseException && ((UnexpectedResponseException) error).getStatusCode() == 401) {
            errorCase = AuthErrorCase.AUTH_FAILED;
        } else if (error instanceof UnexpectedResponseException && ((UnexpectedResponseException) error).getStatusCode() == 305) {
            errorCase = AuthErrorCase.ALE_KEY_NOT_VALID;
        } else if (error instanceof UnexpectedResponseException && ((UnexpectedResponseException) error).getStatusCode() == HttpsURLConnection.HTTP_PRECON_FAILED) {
            errorCase = AuthErrorCase.TRANSACTION_FINISHED;
        } else if (error instanceof SSLException) {
            errorCase = AuthErrorCase.CERTIFICATE_ERROR;
        } else {
            errorCase = AuthErrorCase.GENERAL_NETWORK_ERROR;
        }

        // The status code is reported for any unexpected-response error, even when the case chosen
        // was offline.
        int statusCode = 0;
        if (error instanceof UnexpectedResponseException) {
            statusCode = ((UnexpectedResponseException) error).getStatusCode();
        }

        return new IxrerexError(errorCase, source, statusCode);
    }

    /**
     * Per-request provider that holds the context and credentials. Encryption goes back to the
     * shared static core, pinned public keys follow the data center (null for any other value),
     * and isOffline always reports false.
     */
    public static class DynamicProviderImpl implements AuthDynamicProvider {

        public Context context;

        public CredentialsModel credentialsModel;

        public DynamicProviderImpl(Context context, CredentialsModel credentialsModel) {
            this.context = context;
            this.credentialsModel = credentialsModel;
        }

        @Override
        public CredentialsModel getCredentialsModel() {
            return credentialsModel;
        }

        @Override
        public EncryptionProvider getEncryptionProvider() {
            // Calls the synchronized static factory each time, so each call gets a new
            // AleEncryptionProvider wrapping the one shared core.
            return AuthBackend.getEncryptionProvider(context, credentialsModel);
        }

        @Override
        public boolean isOffline() {
            return false;
        }

        @Override
        public byte[][] getPublicKeys() {
            switch (credentialsModel.getDataCenter()) {
                case US:
                    return PinningConfig.PUBLIC_KEY_US;
                case EU:
                    return PinningConfig.PUBLIC_KEY_EU;
                case SG:
                    return PinningConfig.PUBLIC_KEY_SG;
            }
            return null;
        }
    }

}
