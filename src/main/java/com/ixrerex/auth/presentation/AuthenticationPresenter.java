/*
 * Runs the authentication step after a face scan. Once the inherited zoom handling accepts a
 * session, it saves the face image to a temporary file and sends the face map through
 * AuthBackend.facemaps. FacemapsSubscriber then reads the server verdict: it either shows a help
 * view for another attempt, or records authenticationResult, uploads frames and the image through
 * AuthBackend.images, and marks the scan complete. ImagesSubscriber finally posts a CloseSdkIntent
 * with the result, or with a PROCESSING_FAILED error, plus the scan reference. onStart must
 * register both subscribers before backend results arrive, and onStop unregisters those same
 * instances.
 */
package com.ixrerex.auth.presentation;

import android.graphics.Bitmap;
import android.os.Handler;

import com.facetec.zoom.sdk.ZoomRetryReason;
import com.facetec.zoom.sdk.ZoomSessionResult;
import com.ixrerex.auth.AuthenticationResult;
import com.ixrerex.auth.CloseSdkIntent;
import com.ixrerex.auth.api.AuthBackend;
import com.ixrerex.auth.api.FacemapsCall;
import com.ixrerex.auth.api.ImagesCall;
import com.ixrerex.auth.enums.AuthErrorCase;
import com.ixrerex.auth.models.AuthSettingsModel;
import com.ixrerex.commons.camera.CameraUtils;
import com.ixrerex.commons.log.Log;
import com.ixrerex.commons.log.LogUtils;
import com.ixrerex.core.environment.Environment;
import com.ixrerex.core.exceptions.MockException;
import com.ixrerex.core.mvp.model.Subscriber;
import com.ixrerex.core.network.ErrorMock;
import com.ixrerex.face.presentation.ZoomPresenter;
import com.ixrerex.face.view.interactors.ZoomView;
import com.ixrerex.persistence.DataAccess;
import com.ixrerex.sdk.exception.IxrerexError;
import com.ixrerex.sdk.exception.IxrerexErrorCase;

import java.io.File;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class AuthenticationPresenter extends ZoomPresenter {
    /**
     * Expected values of "authenticationTransactionResult" in the facemaps response; any other
     * string matches neither constant.
     */
    public static final String RESULT_PASSED = "PASSED";
    public static final String RESULT_FAILED = "FAILED";

    /**
     * Stays null when the final verdict is neither PASSED nor FAILED, e.g. "ERROR";
     * ImagesSubscriber then closes with PROCESSING_FAILED instead of a result.
     */
    public AuthenticationResult authenticationResult = null;

    public File faceImageFile = null;
    public ImagesSubscriber imagesSubscriber;
    public FacemapsSubscriber facemapsSubscriber;
    public AuthSettingsModel serverSettingsModel;

    /**
     * Does nothing without a view, a context or an error; the scan reference falls back to ""
     * here, whereas ImagesSubscriber passes null.
     */
    public void cancel(IxrerexError error) {
        if (getView() != null && getView().getContext() != null) {
            AuthSettingsModel settingsModel = DataAccess.load(getView().getContext(), AuthSettingsModel.class);
            if (error != null) {
                LocalBroadcastManager.getInstance(getView().getContext()).d(new CloseSdkIntent(error.getErrorCode(), error.getLocalizedError(getView().getContext()), settingsModel != null ? settingsModel.getScanReference() : ""));
            }
        }
    }

    public IxrerexErrorCase getOcrLoadingFailed() {
        return AuthErrorCase.OCR_LOADING_FAILED;
    }

    @Override
    public void onCreate() {
        // The stored settings become zoomProvider, and super.onCreate only runs when they exist;
        // otherwise the view gets OCR_LOADING_FAILED and setup stops.
        serverSettingsModel = DataAccess.load(getView().getContext(), AuthSettingsModel.class);
        if (serverSettingsModel == null) {
            getView().onError(new IxrerexError(AuthErrorCase.OCR_LOADING_FAILED));
            return;
        }
        zoomProvider = serverSettingsModel;
        super.onCreate();
    }

    public void onStart() {
        // New subscriber instances are created on each start, so onStop unregisters the ones from
        // the latest onStart.
        facemapsSubscriber = new FacemapsSubscriber();
        AuthBackend.registerForUpdates(getView().getContext(), FacemapsCall.class, facemapsSubscriber);
        imagesSubscriber = new ImagesSubscriber();
        AuthBackend.registerForUpdates(getView().getContext(), ImagesCall.class, imagesSubscriber);
    }

    @Override
    public void onStop() {
        AuthBackend.unregisterFromUpdates(FacemapsCall.class, facemapsSubscriber);
        AuthBackend.unregisterFromUpdates(ImagesCall.class, imagesSubscriber);
    }

    @Override
    public void retry() {
        AuthBackend.forceRetry();
    }

    @Override
    public boolean zoomProcessed(ZoomSessionResult sessionResult, int sessionStatus) {
        // Continues only when the base class accepted the session; false is passed straight back
        // without extraction or upload.
        boolean zoomProcessedResult = super.zoomProcessed(sessionResult, sessionStatus);
        if (!zoomProcessedResult) {
            return false;
        }
        getView().startExtraction();
        // The name comes from the current millisecond time, e.g. tmp_12345, inside the
        // environment's data directory.
        faceImageFile = new File(Environment.getDataDirectory(getView().getContext()), String.format(Locale.ENGLISH, "tmp_%d", System.currentTimeMillis()));
        // Written as WEBP at quality 75 with the credentials' session key, and only while the
        // bitmap is present and not recycled.
        if (faceImage != null && !faceImage.isRecycled()) {
            // save Bitmap to file
            CameraUtils.saveBitmap(faceImage, faceImageFile, Bitmap.CompressFormat.WEBP, 75, getView().getCredentialsModel().getSessionKey());
        }
        // The raw face map is dumped to the log folder only when DEBUG logging is enabled.
        if (Log.isLogEnabledForLevel(Log.LogLevel.DEBUG)) {
            Log.data(faceMap, LogUtils.getSubFolder(""), "facemap.bin");
        }
        // The verdict comes back asynchronously through facemapsSubscriber, which onStart
        // registered for FacemapsCall.
        AuthBackend.facemaps(getView().getContext(), getView().getCredentialsModel(), faceMap, null);
        return true;
    }

    public class FacemapsSubscriber implements Subscriber<String> {

        private FacemapsSubscriber() {
        }

        @Override
        public void onResult(String result) {
            // These defaults send unparseable JSON down the failed path with a generic retry
            // reason.
            String authenticationTransactionResult = RESULT_FAILED;
            String authenticationRetryReason = "RETRY_REASON_GENERIC";
            try {
                // A MockException thrown here overrides the verdict with FAILED and uses its
                // message as the retry reason.
                ErrorMock.onLivenessResultMock();
                final JSONObject authData = new JSONObject(result);
                authenticationTransactionResult = authData.optString("authenticationTransactionResult", RESULT_FAILED);
                authenticationRetryReason = authData.optString("authenticationRetryReason", "RETRY_REASON_GENERIC");
            } catch (JSONException e) {
                Log.printStackTrace(e);
            } catch (MockException e) {
                authenticationTransactionResult = RESULT_FAILED;
                authenticationRetryReason = e.getMessage();
            }

            // The parsed result is dropped when no view is attached, so neither retry nor
            // completion happens.
            if (!hasView()) {
                return;
            }

            // The retry branch needs a non-passed result, a non-empty face map and attempts left.
            // With maxAttempts 3, counts 0 and 1 retry, and the third non-passed result goes to
            // the final branch.
            if (!authenticationTransactionResult.equals(RESULT_PASSED) && zoomRetryCount < maxAttempts - 1 && faceMap.length != 0) {
                // liveness failed and we still have some retry attempts left
                zoomRetryCount++;
                ZoomRetryReason retryReason = ZoomRetryReason.GENERIC;
                // Unrecognised reason strings keep GENERIC.
                if ("RETRY_REASON_FACE_ANGLE".equals(authenticationRetryReason)) {
                    retryReason = ZoomRetryReason.FACE_ANGLE;
                } else if ("RETRY_REASON_BAD_LIGHTING".equals(authenticationRetryReason)) {
                    retryReason = ZoomRetryReason.BAD_LIGHTING;
                } else if ("RETRY_REASON_BAD_LIGHTING_FAILURE_TO_ACQUIRE".equals(authenticationRetryReason)) {
                    retryReason = ZoomRetryReason.BAD_LIGHTING_FAILURE_TO_ACQUIRE;
                }
                getView().displayHelpView(retryReason, null);
            } else {
                // attempts exhausted, or actual liveness result or service issue
                authenticationResult = null;
                // Only the two known strings set a result, so an unknown verdict leaves
                // authenticationResult null.
                if (authenticationTransactionResult.equals(RESULT_PASSED)) {
                    authenticationResult = AuthenticationResult.SUCCESS;
                } else if (authenticationTransactionResult.equals(RESULT_FAILED)) {
                    authenticationResult = AuthenticationResult.FAILED;
                }
                // Without a saved file path or frames, no images call is made, so ImagesSubscriber
                // never fires and no closing intent comes from there.
                if (faceImageFile != null && frames != null) {
                    AuthBackend.images(getView().getContext(), getView().getCredentialsModel(), null, frames, faceImageFile.getAbsolutePath());
                }
                getView().scanComplete(true);
            }
        }

        @Override
        public void onError(Throwable error) {
            // Uses isActive rather than hasView, unlike onResult.
            if (!isActive()) {
                return;
            }

            getView().onError(AuthBackend.errorFromThrowable(getView().getContext(), error, FacemapsCall.class));
        }
    }

    public class ImagesSubscriber implements Subscriber<Void> {

        private ImagesSubscriber() {
        }

        @Override
        public void onResult(final Void result) {
            if (!isActive()) {
                return;
            }

            // The close is posted to the Handler's looper and re-checks isActive, because the
            // presenter may have stopped before the runnable runs.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (!isActive()) {
                        return;
                    }

                    CloseSdkIntent closeSdkIntent;
                    AuthSettingsModel settingsModel = DataAccess.load(getView().getContext(), AuthSettingsModel.class);
                    // A null result becomes a PROCESSING_FAILED error intent rather than a result
                    // intent.
                    if (authenticationResult == null) {
                        IxrerexError error = new IxrerexError(AuthErrorCase.PROCESSING_FAILED);
                        closeSdkIntent = new CloseSdkIntent(
                                error.getErrorCode(),
                                error.getLocalizedError(getView().getContext()),
                                settingsModel != null ? settingsModel.getScanReference() : null);
                    } else {
                        closeSdkIntent = new CloseSdkIntent(authenticationResult, settingsModel != null ? settingsModel.getScanReference() : null);
                    }
                    LocalBroadcastManager.getInstance(getView().getContext()).d(closeSdkIntent);
                }
            });
        }

        @Override
        public void onError(Throwable error) {
            if (!isActive()) {
                return;
            }
            // The failure is converted using ImagesCall as the call type, so it maps separately
            // from facemaps errors.
            getView().onError(AuthBackend.errorFromThrowable(getView().getContext(), error, ImagesCall.class));
        }
    }
}
