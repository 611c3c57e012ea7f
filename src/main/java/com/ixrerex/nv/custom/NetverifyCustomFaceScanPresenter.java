/*
 * Connects a face-capture scan presenter to the custom Netverify scan API. The outer presenter
 * reports fixed face-mode capabilities: front camera, no camera switching and no fallback offered.
 * It forwards flash, shutter, picture and extraction-pause calls to an ID scan presenter, but only
 * once that presenter exists. initPresenter creates the liveness presenter and the inner
 * presenter. The inner presenter implements the ZoomView and FaceCustomResult callbacks and turns
 * them into scanViewInterface events for ScanSide.FACE, or passes errors to sdkController on the
 * UI thread.
 */
package com.ixrerex.nv.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Spanned;

import com.facetec.zoom.sdk.ZoomRetryReason;
import com.ixrerex.commons.utils.ScreenUtil;
import com.ixrerex.core.data.document.ScanSide;
import com.ixrerex.face.custom.FaceCustomResult;
import com.ixrerex.face.custom.FaceCustomScanPresenter;
import com.ixrerex.face.view.interactors.ZoomView;
import com.ixrerex.nv.liveness.presentation.LivenessPresenter;
import com.ixrerex.sdk.models.CredentialsModel;

/**
 * Custom scan presenter implementation for face capture
 */
public final class NetverifyCustomFaceScanPresenter extends FaceCustomScanPresenter implements NetverifyCustomScanPresenter {

    /**
     * Null until the inner presenter's internalError creates it. Every delegating method below
     * checks it first, so before then flash, shutter and extraction calls do nothing and the flash
     * and shutter queries return false.
     */
    public NetverifyCustomIDScanPresenter fallbackScanPresenter;
    public NetverifyCustomScanView netverifyCustomScanView;
    public NetverifyCustomSDKController.InternalController sdkController;
    public NetverifyCustomScanInterface scanViewInterface;

    /**
     * The scan view goes to the superclass and is also kept as a NetverifyCustomScanView, so the
     * inner presenter can read the close-button resource and measurements from it.
     */
    public NetverifyCustomFaceScanPresenter(NetverifyCustomSDKController.InternalController sdkController, NetverifyCustomScanView scanView, NetverifyCustomScanInterface scanViewInterface) {
        super(scanView);
        this.sdkController = sdkController;
        this.scanViewInterface = scanViewInterface;
        this.netverifyCustomScanView = scanView;
    }

    @Override
    public void destroy() {
        // The superclass tears down first, then the controller is told through partDestroyed that
        // this part is gone.
        super.destroy();
        sdkController.partDestroyed();
    }

    @Override
    public void getHelpAnimation(NetverifyCustomAnimationView animationView) {
        super.getHelpAnimation(animationView);
    }

    @Override
    public void confirmScan() {
    }

    @Override
    public boolean hasFlash() {
        if (fallbackScanPresenter != null) {
            return fallbackScanPresenter.hasFlash();
        }
        return false;
    }

    /**
     * Both fields are inherited from FaceCustomScanPresenter and are replaced with new objects on
     * each call; retry forwards only once presenter has been set here.
     */
    public void initPresenter() {
        presenter = new LivenessPresenter();
        internalScanPresenter = new InternalScanPresenter();
    }

    @Override
    public boolean isCameraFrontFacing() {
        // The face scan always reports the front camera; hasMultipleCameras returns false, and
        // switchCamera is empty.
        return true;
    }

    @Override
    public boolean isFallbackAvailable() {
        return false;
    }

    @Override
    public boolean isFlashOn() {
        if (fallbackScanPresenter != null) {
            return fallbackScanPresenter.isFlashOn();
        }
        return false;
    }

    @Override
    public void pauseExtraction() {
        if (fallbackScanPresenter != null) {
            fallbackScanPresenter.pauseExtraction();
        }
    }

    @Override
    public void resumeExtraction() {
        if (fallbackScanPresenter != null) {
            fallbackScanPresenter.resumeExtraction();
        }
    }

    /**
     * Forwards to the LivenessPresenter created in initPresenter and does nothing while presenter
     * is still null.
     */
    public void retry() {
        if (presenter != null) {
            presenter.retry();
        }
    }

    @Override
    public boolean hasMultipleCameras() {
        return false;
    }

    @Override
    public NetverifyScanMode getScanMode() {
        return NetverifyScanMode.FACE;
    }

    @Override
    public boolean showShutterButton() {
        if (fallbackScanPresenter != null) {
            return fallbackScanPresenter.showShutterButton();
        }
        return false;
    }

    @Override
    public void startFallback() {
    }

    @Override
    public void switchCamera() {
    }

    @Override
    public void takePicture() {
        if (fallbackScanPresenter != null) {
            fallbackScanPresenter.takePicture();
        }
    }

    @Override
    public void toggleFlash() {
        if (fallbackScanPresenter != null) {
            fallbackScanPresenter.toggleFlash();
        }
    }

    /**
     * Receives face-capture callbacks and maps each one onto a scanViewInterface call for
     * ScanSide.FACE, or onto sdkController for errors, context, credentials and orientation.
     */
    public class InternalScanPresenter extends FaceCustomScanPresenter.InternalScanPresenter implements ZoomView, FaceCustomResult {

        private InternalScanPresenter() {
            super(NetverifyCustomFaceScanPresenter.this);
        }

        @Override
        public void displayHelpView(ZoomRetryReason zoomRetryReason, Spanned spanned) {
            // The superclass runs first in every case, but a cancellation is reported only for a
            // non-null retry reason.
            super.displayHelpView(zoomRetryReason, spanned);

            if (zoomRetryReason == null) {
                return;
            }

            // This is the default for any reason the switch does not name: any retry reason other
            // than GENERIC, the two lighting reasons or FACE_ANGLE is reported as NOT_AVAILABLE.
            NetverifyCancelReason netverifyCancelReason = NetverifyCancelReason.NOT_AVAILABLE;

            switch (zoomRetryReason) {
                case GENERIC:
                    netverifyCancelReason = NetverifyCancelReason.ERROR_GENERIC;
                    break;
                case BAD_LIGHTING:
                // Both lighting reasons map to the same cancel reason.
                case BAD_LIGHTING_FAILURE_TO_ACQUIRE:
                    netverifyCancelReason = NetverifyCancelReason.ERROR_BAD_LIGHTNING;
                    break;
                case FACE_ANGLE:
                    netverifyCancelReason = NetverifyCancelReason.ERROR_BAD_ANGLE;
                    break;
            }

            scanViewInterface.onNetverifyScanForPartCanceled(ScanSide.FACE, netverifyCancelReason);
        }

        public void displayRotated() {
            // Posts to the UI thread, so the landscape callback reaches the listener on the main
            // thread whichever thread calls displayRotated.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scanViewInterface.onNetverifyFaceInLandscape();
                }
            });
        }

        public Activity getActivity() {
            return sdkController.getActivity();
        }

        public int getCancelButtonImage() {
            return netverifyCustomScanView.getCloseButtonResId();
        }

        public Rect getCancelButtonLocation() {
            // The close-button measurements from the scan view are converted from pixels to dp
            // using the controller's context before they go into the Rect.
            int left = ScreenUtil.pxToDp(getContext(), netverifyCustomScanView.getCloseButtonLeft());
            int top = ScreenUtil.pxToDp(getContext(), netverifyCustomScanView.getCloseButtonTop());
            int width = ScreenUtil.pxToDp(getContext(), netverifyCustomScanView.getCloseButtonWidth());
            int height = ScreenUtil.pxToDp(getContext(), netverifyCustomScanView.getCloseButtonHeight());
            Rect rect = new Rect();

            rect.left = left;
            rect.top = top;
            rect.right = width;
            rect.bottom = height;

            return rect;
        }

        @Override
        public Context getContext() {
            return sdkController.getContext();
        }

        @Override
        public CredentialsModel getCredentialsModel() {
            return sdkController.getCredentialsModel();
        }

        public void internalError(int resId) {
            // the error is not reported; an ID scan presenter is set up as fallback instead
            fallbackScanPresenter = new NetverifyCustomIDScanPresenter(sdkController, netverifyCustomScanView, null, scanViewInterface);
        }

        public boolean isLandscape() {
            // Orientation comes from the controller's rotation manager rather than from this
            // presenter.
            return sdkController.getRotationManager().isScreenLandscape();
        }

        @Override
        public void onError(final Throwable throwable) {
            // If the controller has no activity, the error is not passed on; otherwise
            // sdkController.onError runs on the UI thread.
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sdkController.onError(throwable);
                    }
                });
            }
        }

        @Override
        public void scanComplete(boolean result) {
            // The capture result is passed through unchanged as the finish flag for the face part.
            scanViewInterface.onNetverifyScanForPartFinished(ScanSide.FACE, result);
        }

        @Override
        public void startExtraction() {
            scanViewInterface.onNetverifyExtractionStarted();
        }

        public void userCanceled() {
            // A user cancel and a back press both end the face part, told apart only by
            // USER_CANCEL versus USER_BACK.
            scanViewInterface.onNetverifyScanForPartCanceled(ScanSide.FACE, NetverifyCancelReason.USER_CANCEL);
        }

        public void userClickBack() {
            scanViewInterface.onNetverifyScanForPartCanceled(ScanSide.FACE, NetverifyCancelReason.USER_BACK);
        }
    }
}
