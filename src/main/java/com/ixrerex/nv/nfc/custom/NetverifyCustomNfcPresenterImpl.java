/*
 * Connects the custom scan flow to the core NfcPresenter that reads an eMRTD chip. The constructor
 * builds chip access data from a Bundle, gives it to a new NfcPresenter and attaches an inner
 * NfcScanView. That view forwards progress, completion and error callbacks to the
 * NetverifyCustomNfcInterface and the scan view. The bacError flag, set by showError, decides
 * whether cancel reports DENIED and whether updateAccessData may replace the access data before
 * the read is retried. pause, resume and destroy deactivate, reactivate or release the presenter.
 */
package com.ixrerex.nv.nfc.custom;

import android.content.Context;
import android.os.Bundle;

import com.ixrerex.nfc.R;
import com.ixrerex.nv.custom.NetverifyCustomIDScanPresenter;
import com.ixrerex.nv.custom.NetverifyCustomSDKController;
import com.ixrerex.nv.enums.EMRTDStatus;
import com.ixrerex.nv.nfc.core.NfcController;
import com.ixrerex.nv.nfc.core.communication.TagAccessSpec;
import com.ixrerex.nv.nfc.core.data.ReadResult;
import com.ixrerex.nv.nfc.core.data.ReadState;
import com.ixrerex.nv.nfc.interactors.NfcScanView;
import com.ixrerex.nv.nfc.presentation.NfcPresenter;
import com.ixrerex.nv.view.interactors.NVScanView;
import com.ixrerex.sdk.models.CredentialsModel;

import java.util.Date;

import net.sf.scuba.smartcards.CardServiceException;

/**
 * Drives the NFC extraction for the custom scan flow and forwards its events to the custom NFC interface.
 */
public class NetverifyCustomNfcPresenterImpl implements NetverifyCustomIDScanPresenter.InternalNfcPresenter {

    public NfcPresenter nfcPresenter;

    public NetverifyCustomNfcInterface nfcInterface;

    public NetverifyCustomSDKController.InternalController sdkController;

    public NVScanView nvScanView;

    public InternalNfcPresenter internalNfcPresenter;

    /**
     * True only while the latest error from showError was a BAC failure caused by a
     * CardServiceException; retry clears it.
     */
    public boolean bacError = false;

    public NetverifyCustomNfcPresenterImpl(NetverifyCustomSDKController.InternalController controller, NetverifyCustomNfcInterface nfc,
                                           Bundle parameters, NVScanView scanView) {
        sdkController = controller;
        nfcInterface = nfc;
        nvScanView = scanView;

        // Missing Bundle entries fall back to empty strings and to 0 ms, so an absent "dob" or
        // "doe" yields new Date(0).
        TagAccessSpec access = new TagAccessSpec();
        access.setIdNumber(parameters.getString("idnumber", ""));
        access.setDateOfBirth(new Date(parameters.getLong("dob", 0)));
        access.setDateOfExpiry(new Date(parameters.getLong("doe", 0)));
        access.setCountryIso3(parameters.getString("country", ""));

        internalNfcPresenter = new InternalNfcPresenter();
        nfcPresenter = new NfcPresenter();
        // The access data is set and the view attached before activate, so the first read already
        // has both.
        nfcPresenter.setTagAccess(access);
        nfcPresenter.attachView(internalNfcPresenter);
        nfcPresenter.activate();
    }

    @Override
    public void cancel() {
        // After a BAC failure the extraction ends as DENIED; any other cancel ends as
        // NOT_PERFORMED.
        nfcPresenter.finishNfcExtraction(bacError ? EMRTDStatus.DENIED : EMRTDStatus.NOT_PERFORMED);
    }

    @Override
    public void destroy() {
        if (nfcPresenter != null) {
            nfcPresenter.deactivate();
            nfcPresenter.detachView();
            // Clearing the reference turns later pause and resume calls into no-ops; cancel, retry
            // and updateAccessData use it without a check, so they must run before destroy.
            nfcPresenter = null;
        }
    }

    @Override
    public void pause() {
        if (nfcPresenter != null) {
            nfcPresenter.deactivate();
        }
    }

    @Override
    public void resume() {
        if (nfcPresenter != null) {
            nfcPresenter.activate();
        }
    }

    @Override
    public void retry() {
        bacError = false;
        nfcPresenter.retry();
        // resume reactivates the presenter, so a retry also undoes an earlier pause.
        resume();
    }

    @Override
    public void updateAccessData(NetverifyCustomNfcAccess access) throws NullPointerException {
        // New access values are applied only after a BAC failure; otherwise the argument is
        // ignored and the read just retries. The country is never changed here. The null check
        // runs before any field is set, so a rejected call leaves the access data as it was.
        if (bacError) {
            if (access == null || access.idNumber == null || access.dateOfBirth == null
                    || access.dateOfExpiry == null) {
                throw new NullPointerException("idNumber, dateOfBirth and dateOfExpiry shall not be null");
            }
            nfcPresenter.getTagAccess().setIdNumber(access.idNumber);
            nfcPresenter.getTagAccess().setDateOfBirth(access.dateOfBirth);
            nfcPresenter.getTagAccess().setDateOfExpiry(access.dateOfExpiry);
        }
        retry();
    }

    /**
     * The private constructor means only the outer class creates it; as an inner class it reaches
     * the outer fields to forward each NfcScanView callback.
     */
    public class InternalNfcPresenter implements NfcScanView {

        private InternalNfcPresenter() {
        }

        @Override
        public void extractionFinished() {
            nfcInterface.onNetverifyNfcFinished();
        }

        @Override
        public void extractionStarted() {
            nfcInterface.onNetverifyNfcStarted();
        }

        @Override
        public void extractionUpdate(int progress) {
            nfcInterface.onNetverifyNfcUpdate(progress);
        }

        @Override
        public Context getContext() {
            return sdkController.getContext();
        }

        @Override
        public CredentialsModel getCredentialsModel() {
            return sdkController.getCredentialsModel();
        }

        @Override
        public NfcController getNfcController() {
            return sdkController.getNfcController();
        }

        @Override
        public void nfcComplete(boolean isComplete) {
            if (isComplete) {
                nvScanView.scansComplete();
            } else {
                nvScanView.partComplete();
            }
        }

        @Override
        public void openNfcSystemSettings() {
            nfcInterface.onNetverifyNfcSystemSettings();
        }

        @Override
        public void showError(ReadResult readResult) {
            int errorTitle = R.string.netverify_nfc_general_error_dialog_title;
            NetverifyCustomNfcAccess access = null;
            // Reset on every error, so a non-BAC error clears an earlier BAC state.
            bacError =  false;
            if (readResult.getState() == ReadState.BAC_CHECK && readResult.getThrowable() instanceof CardServiceException) {
                errorTitle = R.string.netverify_nfc_bac_dialog_title;
                bacError = true;
                // For a BAC failure the current access values go to the interface along with the
                // BAC dialog title; for other errors access stays null and the general title is
                // used.
                access = new NetverifyCustomNfcAccess();
                access.idNumber = nfcPresenter.getTagAccess().getIdNumber();
                access.dateOfBirth = nfcPresenter.getTagAccess().getDateOfBirth();
                access.dateOfExpiry = nfcPresenter.getTagAccess().getDateOfExpiry();
            }
            nfcInterface.onNetverifyNfcError(getContext().getString(errorTitle), true, bacError, access);
        }

        @Override
        public void onError(Throwable throwable) {
        }
    }
}
