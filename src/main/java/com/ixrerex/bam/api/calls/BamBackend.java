/*
 * Sends BAM server requests (initiate, image, result and update) on one shared background thread,
 * picking the data-center endpoint, certificate pins and ALE encryption from the credentials. Each
 * entry point builds an ApiCall with a DynamicProviderImpl, configures it with the endpoint and
 * USER_AGENT, and submits it to threadQueue, so calls run one at a time in submission order. The
 * ALE core is built lazily on the first encryption request and kept in a static field until
 * freeEncryption queues its deletion. The static isOffline flag makes image, result and update
 * return without any network work.
 */
package com.ixrerex.bam.api.calls;

import android.content.Context;
import android.util.Base64;

import com.ixrerex.alejwt.swig.ALECore;
import com.ixrerex.alejwt.swig.ALESettings;
import com.ixrerex.bam.enums.BamErrorCase;
import com.ixrerex.bam.models.BamServerSettingsModel;
import com.ixrerex.bam.models.BamSettingsModel;
import com.ixrerex.bam.models.CardDataModel;
import com.ralsator.android.userframework.model.response.quicklinks.ImageData;
import com.ixrerex.commons.obfuscate.StringObfuscater;
import com.ixrerex.commons.remote.exception.UnexpectedResponseException;
import com.ixrerex.core.environment.Environment;
import com.ixrerex.core.exceptions.PlatformNotSupportedException;
import com.ixrerex.core.mvp.model.Subscriber;
import com.ixrerex.core.network.ApiCall;
import com.ixrerex.core.network.EncryptionProvider;
import com.ixrerex.core.network.PinningConfig;
import com.ixrerex.core.network.ale.AleEncryptionProvider;
import com.ixrerex.core.network.ale.AleSecurityConfig;
import com.ixrerex.core.network.ale.SynchronizedAleCore;
import com.ixrerex.sdk.SDKExpiredException;
import com.ixrerex.sdk.exception.IxrerexError;
import com.ixrerex.sdk.models.CredentialsModel;
import com.ixrerex.sdk.models.OfflineCredentialsModel;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLException;

public final class BamBackend {

    public final static String USER_AGENT = "BAM Android SDK 3.6.0";

    /**
     * Endpoint prefixes per data center, computed once at class load. The mutable usPrefix,
     * euPrefix and sgPrefix start with these values, and getEndpoint reads whatever they hold at
     * call time.
     */
    public static final String URL_PREFIX_US = StringObfuscater.format(new byte[0], 6187360532917353291L);
    public static final String URL_PREFIX_EU = StringObfuscater.format(new byte[0], -3509753331641672212L);
    public static final String URL_PREFIX_SG = StringObfuscater.format(new byte[0], 1214372716056269547L);
    public static String usPrefix = URL_PREFIX_US, euPrefix = URL_PREFIX_EU, sgPrefix = URL_PREFIX_SG;

    /* ALE */
    public static String usAleKeyID = AleSecurityConfig.ALE_KEY_ID_US, euAleKeyID = AleSecurityConfig.ALE_KEY_ID_EU, sgAleKeyID = AleSecurityConfig.ALE_KEY_ID_SG;
    /**
     * Key IDs and public keys are read only when aleCore is first built, so changing them later
     * has no effect until freeEncryption has cleared the core.
     */
    public static String usAlePublicKey = AleSecurityConfig.ALE_PUBLIC_KEY_US, euAlePublicKey = AleSecurityConfig.ALE_PUBLIC_KEY_EU, sgAlePublicKey = AleSecurityConfig.ALE_PUBLIC_KEY_SG;
    /**
     * Null until the first getEncryptionProvider call. The data center of that first call alone
     * decides the keys and folder; later credentials for another data center reuse the same core.
     */
    public static ALECore aleCore;

    /**
     * Gates image, result and update. In this class only initiate writes it, and only to false,
     * for online credentials.
     */
    public static boolean isOffline = false;

    /**
     * A single worker thread, so submitted calls never overlap and finish in the order they were
     * queued.
     */
    public static ExecutorService threadQueue = Executors.newSingleThreadExecutor();

    /**
     * shutdownNow interrupts the running task and returns the queued tasks that never started,
     * which are then dropped. Example: one running and two queued returns 2. A new executor is
     * installed because a shut-down executor rejects every later submit.
     */
    public static int cancelAllPending() {
        int pending = threadQueue.shutdownNow().size();
        threadQueue = Executors.newSingleThreadExecutor();
        return pending;
    }

    public static void setIsOffline(boolean isOffline) {
        BamBackend.isOffline = isOffline;
    }

    /**
     * Converts a throwable into a IxrerexError
     *
     * @param throwable the error that occurred
     * @param apiCall the call class the error originated from
     * @return the matching IxrerexError, or null if the throwable is not a known error case
     */
    public static IxrerexError errorFromThrowable(Throwable throwable, Class<?> apiCall) {
        // error stays null unless a branch below matches. httpCode stays 0 for failures that are
        // not HTTP responses.
        BamErrorCase error = null;
        int httpCode = 0;

        if (throwable instanceof UnexpectedResponseException && ((UnexpectedResponseException) throwable).isHttpUnauthorized()) {
            // Authorization failed
            error = BamErrorCase.AUTH_FAILED;
        } else if (throwable instanceof UnexpectedResponseException && ((UnexpectedResponseException) throwable).getStatusCode() == 403) {
            // Invalid credentials
            error = BamErrorCase.INVALID_CREDENTIALS;
        } else if (throwable instanceof UnexpectedResponseException && ((UnexpectedResponseException) throwable).getStatusCode() == 305) {
            // Ale Public Key is not valid.
            error = BamErrorCase.ALE_KEY_NOT_VALID;
        } else if (throwable instanceof SSLException) {
            // Certificate error
            error = BamErrorCase.CERTIFICATE_ERROR;
        } else if (throwable instanceof PlatformNotSupportedException || throwable instanceof SDKExpiredException) {
            // An unsupported platform or an expired SDK is also reported to callers as
            // AUTH_FAILED.
            error = BamErrorCase.AUTH_FAILED;
        }

        if(error == null) {
            return null;
        }

        // Origin code of the failing call class, or 0 for any other class. Example: a 403 from
        // ResultCall gives INVALID_CREDENTIALS, origin 3, httpCode 403. An SSLException from
        // ImageCall gives CERTIFICATE_ERROR, origin 2, httpCode 0.
        int origin = 0;

        if (apiCall == InitiateCall.class) {
            origin = 1;
        } else if (apiCall == ImageCall.class) {
            origin = 2;
        } else if (apiCall == ResultCall.class) {
            origin = 3;
        } else if (apiCall == UpdateCall.class) {
            origin = 4;
        }

        if (throwable instanceof UnexpectedResponseException) {
            httpCode = ((UnexpectedResponseException) throwable).getStatusCode();
        }

        return new IxrerexError(error, origin, httpCode);
    }

    /**
     * Handed to every ApiCall so that, while running, it can look up pins, encryption and the
     * offline state from the credentials it was created with.
     */
    public static class DynamicProviderImpl implements ApiCall.DynamicProvider {
        public Context context;
        public CredentialsModel credentialsModel;

        public DynamicProviderImpl(Context context, CredentialsModel credentialsModel) {
            this.context = context;
            this.credentialsModel = credentialsModel;
        }

        @Override
        public byte[][] getPublicKeys() {
            byte[][] keys = null;
            // A data center outside these three cases leaves keys null.
            switch (credentialsModel.getDataCenter()) {
                case US:
                    keys = PinningConfig.PUBLIC_KEY_US;
                    break;
                case EU:
                    keys = PinningConfig.PUBLIC_KEY_EU;
                    break;
                case SG:
                    keys = PinningConfig.PUBLIC_KEY_SG;
                    break;
            }
            return keys;
        }

        @Override
        public EncryptionProvider getEncryptionProvider() {
            return BamBackend.getEncryptionProvider(context, credentialsModel);
        }

        @Override
        public boolean isOffline() {
            // Decided by the credentials' type, independent of the static isOffline flag.
            return credentialsModel instanceof OfflineCredentialsModel;
        }
    }

    public static String getEndpoint(CredentialsModel credentialsModel) {
        String endpoint = null;
        switch (credentialsModel.getDataCenter()) {
            case US:
                endpoint = usPrefix;
                break;
            case EU:
                endpoint = euPrefix;
                break;
            case SG:
                endpoint = sgPrefix;
                break;
        }
        return endpoint;
    }

    /**
     * synchronized so that two threads cannot both see aleCore as null and build two cores.
     */
    public static synchronized EncryptionProvider getEncryptionProvider(Context context, CredentialsModel credentialsModel) {
        if (aleCore == null) {  // init ale
            String keyID = null;
            String publicKey = null;

            switch (credentialsModel.getDataCenter()) {
                case US:
                    keyID = usAleKeyID;
                    publicKey = usAlePublicKey;
                    break;
                case EU:
                    keyID = euAleKeyID;
                    publicKey = euAlePublicKey;
                    break;
                case SG:
                    keyID = sgAleKeyID;
                    publicKey = sgAlePublicKey;
                    break;
            }

            Environment.loadAleLib();
            String folder = AleSecurityConfig.getFolder(getEndpoint(credentialsModel));
            ALESettings settings = new ALESettings();
            settings.setKeyID(keyID);
            settings.setPublicKey(publicKey);
            // The folder is appended directly to the absolute data path with a trailing slash.
            // When folder is null, the data directory itself is used.
            String dir = Environment.getDataDirectory(context).getAbsolutePath() + "";
            if (folder != null) {
                dir += folder + "/";
            }
            File ixrerexDir = new File(dir);
            if (!ixrerexDir.exists()) {
                // Throwing here leaves aleCore null, so the next call tries the whole setup again.
                if (!ixrerexDir.mkdirs()) {
                    throw new RuntimeException("cannot create directory " + ixrerexDir);
                }
            }
            settings.setDirectory(dir);
            aleCore = new SynchronizedAleCore(settings);
        }

        // Built on every call: each provider carries its own token:secret pair, Base64 without
        // line breaks, while all providers share one core.
        String authData = Base64.encodeToString((credentialsModel.getApiToken() + ":" + credentialsModel.getApiSecret()).getBytes(), Base64.NO_WRAP);
        return new AleEncryptionProvider(aleCore, authData);
    }

    public static synchronized void freeEncryption() {
        // The delete is queued behind calls already submitted, so those finish with the core
        // first. If cancelAllPending runs before it starts, this task is dropped with the rest.
        threadQueue.submit(new Runnable() {
            @Override
            public void run() {
                if (aleCore != null) {
                    aleCore.delete();
                    aleCore = null;
                }
            }
        });
    }

    public static void initiate(Context context, CredentialsModel credentialsModel, BamSettingsModel settings, Subscriber<BamServerSettingsModel> callback) {
        ApiCall<BamServerSettingsModel> call;
        if (credentialsModel instanceof OfflineCredentialsModel) {
            // Offline credentials are checked on the queue with no request. isOffline is left
            // unchanged here.
            threadQueue.submit(new OfflineRunnable(context, (OfflineCredentialsModel) credentialsModel, callback));
        } else {
            // Cleared before queuing, so image, result and update submitted later go to the
            // network again.
            setIsOffline(false);
            call = new InitiateCall(context, new DynamicProviderImpl(context, credentialsModel), settings, callback);
            call.configure(getEndpoint(credentialsModel), USER_AGENT);
            threadQueue.submit(call);
        }
    }

    public static class OfflineRunnable implements Runnable {
        public OfflineCredentialsModel credentialsModel;
        public Subscriber<BamServerSettingsModel> callback;
        public Context context;

        public OfflineRunnable(Context context, OfflineCredentialsModel credentialsModel, Subscriber<BamServerSettingsModel> callback) {
            this.context = context;
            this.credentialsModel = credentialsModel;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                // Any verification failure is passed to onError, and no settings result follows.
                credentialsModel.verify(context);
            } catch (Exception e) {
                //noinspection unchecked
                callback.onError(e);
                return;
            }

            // Offline sessions take branding from the credentials and always turn data transfer
            // and high resolution off.
            BamServerSettingsModel settingsModel = new BamServerSettingsModel();
            settingsModel.setBrandingEnabled(credentialsModel.isBranding());
            settingsModel.setDataTransferEnabled(false);
            settingsModel.setHighResolutionEnabled(false);

            callback.onResult(settingsModel);
        }
    }

    public static void image(Context context, CredentialsModel credentialsModel, ImageData imageData, String token, Subscriber<String> callback, byte[] progressKey) {
        ApiCall<String> call;

        // When offline, the token is echoed back at once on the caller's thread, not on
        // threadQueue, so the callback may fire before earlier queued calls finish.
        if(isOffline) {
            //if offline, just return to not produce any errors
            if (callback != null) {
                callback.onResult(token);
            }
            return;
        }

        call = new ImageCall(context, new DynamicProviderImpl(context, credentialsModel), imageData, progressKey, token, callback);
        call.configure(getEndpoint(credentialsModel), USER_AGENT);
        threadQueue.submit(call);
    }

    public static void result(Context context, CredentialsModel credentialsModel, BamSettingsModel settings, CardDataModel cardDataModel, String token, Subscriber<String> callback) {
        ApiCall<String> call;

        // Same offline shortcut as image: the callback gets the token back unchanged and nothing
        // is sent.
        if(isOffline) {
            //if offline, just return to not produce any errors
            if (callback != null) {
                callback.onResult(token);
            }
            return;
        }

        call = new ResultCall(context, new DynamicProviderImpl(context, credentialsModel), settings, cardDataModel, token, callback);
        call.configure(getEndpoint(credentialsModel), USER_AGENT);
        threadQueue.submit(call);
    }

    public static void update(Context context, CredentialsModel credentialsModel, CardDataModel cardDataModel, String token) {
        ApiCall<Void> call;

        // update has no callback, so offline it is simply dropped.
        if(isOffline) {
            //if offline, just return to not produce any errors
            return;
        }

        // Fire-and-forget: nothing reports this call's outcome back to the caller.
        call = new UpdateCall(context, new DynamicProviderImpl(context, credentialsModel), cardDataModel, token);
        call.configure(getEndpoint(credentialsModel), USER_AGENT);
        threadQueue.submit(call);
    }
}
