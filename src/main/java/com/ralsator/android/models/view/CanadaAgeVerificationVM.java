/*
 * Runs an identity-document age check for Canadian users through the Ixrerex Netverify SDK and
 * stores the resulting scan reference on the user's profile. A launch first checks the SDK's
 * required permissions, then creates, initiates and starts the SDK, reusing an instance when one
 * is held. Writing scanReference triggers a profile update whose HTTP status decides the outcome:
 * 200 closes the screen with RESULT_OK, 202 shows a partial-success dialog, and any other status
 * shows an error dialog. Failures show dialogs whose retry restarts the flow and whose cancel goes
 * back, and netverifySDK is the shared state that cleanUp destroys and clears on those exit paths.
 */
package com.ralsator.android.models.view;

import android.app.Activity;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.databinding.Observable;

import com.ixrerex.MobileSDK;
import com.ixrerex.core.enums.IxrerexDataCenter;
import com.ixrerex.core.exceptions.PlatformNotSupportedException;
import com.ixrerex.nv.NetverifyInitiateCallback;
import com.ixrerex.nv.NetverifySDK;
import com.ixrerex.nv.data.document.NVDocumentType;
import com.ixrerex.nv.data.document.NVDocumentVariant;
import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.controllers.screen.CanadaAgeVerificationFragment;
import com.ralsator.android.models.database.FullAccountDBModel;
import com.ralsator.android.models.server.FullAccountResponseSM;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.ObjectUtils;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import app.ui.kit.core.config.InternalReference;
import common.framework.android.lib.api.callback.ApiResult;
import app.ui.kit.core.network.callback.ResponseCallback;
import com.ralsator.android.managers.AlertDialogManager.DialogButton;
import com.ralsator.android.managers.AlertDialogManager.DialogButtons;
import com.ralsator.android.managers.AlertDialogManager.DialogHeader;

import java.util.ArrayList;
import java.util.HashMap;

public class CanadaAgeVerificationVM extends SvelBaseViewModel {
    /**
     * Set from outside the view model; once onCreate has registered its callback, each change
     * sends the value to the server through udpateScanReference.
     */
    public ObservableString scanReference = new ObservableString();

    private final String TAG = "CAD AV VM";
    /**
     * Null until initializeNetverifySDK creates it and again after cleanUp;
     * startAgeVerificationProcess uses that null check to choose between starting the SDK and
     * rebuilding it.
     */
    private NetverifySDK netverifySDK;

    /**
     * Set in onCreate. Every method that shows a dialog, checks permissions or builds the SDK
     * dereferences it, so none of them may run before onCreate.
     */
    private Screen screenView;

    /**
     * This field and profileFacade are package-visible so that
     * CanadaAgeVerificationVM_MembersInjector and the factory can assign them directly.
     */
    AlertDialogManager alertDialogManager;

    ProfileFacade profileFacade;

    public CanadaAgeVerificationVM() {
        // Fields are filled from the application component here; the generated factory also
        // assigns the injected fields after construction.
        ApplicationComponent2.getInstance().inject(this);
    }

    @Override
    public void onCreate(Screen screen) {
        this.screenView = screen;
        Logger.logScreen(CanadaAgeVerificationVM.class.getSimpleName());

        // Each onCreate call adds another callback, so after a second call every later
        // scanReference change would send two updates.
        scanReference.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable o, int i) {
                udpateScanReference();
            }
        });
    }

    public void launchIxrerex() {
        checkIxrerexRequiredPermissionsAndStart();
    }

    /**
     * A held SDK is started directly. Otherwise one is built, and start is then called from the
     * initiate success callback. Any exception, including one from start, shows the retry dialog,
     * whose retry calls this method again.
     */
    public void startAgeVerificationProcess() {
        try {
            // You can use the initialized SDK instance here
            if (netverifySDK != null) {
                netverifySDK.start();
            } else {
                initializeNetverifySDK();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ageVerificationException(R.string.error, R.string.netverify_init_error);
        }
    }

    private void initializeNetverifySDK() {
        try {
            // Check whether the device is rooted
            if (MobileSDK.isRooted(screenView.getContext())) {
                // rooted device
                Log.w(TAG, "Device is rooted");
            }

            // A PlatformNotSupportedException thrown anywhere in this block shows the platform
            // message instead of the generic init error.
            netverifySDK = NetverifySDK.create(screenView.getActivity(),
                    "YOUR_IXREREX_API_TOKEN",
                    "YOUR_IXREREX_API_SECRET", IxrerexDataCenter.US);

            netverifySDK.setEnableVerification(true);

            // Narrows the scan to Canadian plastic documents of the three types listed below.
            netverifySDK.setPreselectedCountry("CAN");
            netverifySDK.setPreselectedDocumentVariant(NVDocumentVariant.PLASTIC);

            ArrayList<NVDocumentType> documentTypes = new ArrayList<>();

            documentTypes.add(NVDocumentType.PASSPORT);
            documentTypes.add(NVDocumentType.DRIVER_LICENSE);
            documentTypes.add(NVDocumentType.IDENTITY_CARD);
            netverifySDK.setPreselectedDocumentTypes(documentTypes);
            netverifySDK.setCustomerInternalReference(InternalReference.customerReference);

            // Branding the SDK by adding the custom theme to the activity.
            netverifySDK.setCustomTheme(R.style.CustomNetverifyTheme);

            // You must call initiate on the SDK once before
            // calling the start method

            netverifySDK.initiate(new NetverifyInitiateCallback() {
                // The partly built SDK is destroyed before the dialog appears, so a retry goes
                // through initializeNetverifySDK again. The retryable flag is not consulted.
                @Override
                public void onNetverifyInitiateError(String message, String code, boolean retrayable) {
                    cleanUp();
                    ageVerificationException(R.string.error, R.string.netverify_init_error);
                }

                @Override
                public void onNetverifyInitiateSuccess() {
                    // start runs only after initiate succeeds. A failure here keeps the SDK, so a
                    // retry calls start on it directly.
                    try {
                        netverifySDK.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                        ageVerificationException(R.string.error, R.string.netverify_init_error);
                    }

                }
            });
        } catch (PlatformNotSupportedException e) {
            e.printStackTrace();
            ageVerificationException(R.string.error, R.string.platform_not_supported);
        }
    }

    private void udpateScanReference() {
        // Sends the current scanReference; the callback reads the outcome from the HTTP status.
        profileFacade.updateScanReference(scanReference.get(), new ResponseCallback<FullAccountDBModel, FullAccountResponseSM>() {
            @Override
            public void onCompletion(ApiResult<FullAccountDBModel, FullAccountResponseSM> apiResult) {
                // updateFullProfile runs for every response reported as successful, before its
                // status is inspected. Example: a 202 saves the profile diff and then shows the
                // partial-success dialog.
                if (apiResult.getResponse().isSuccessful()) {
                    updateFullProfile(apiResult.getData());
                    if (apiResult.getResponse().getStatusCode() == 200) {
                        // The result is set before goBack, so the launching activity receives
                        // RESULT_OK when this screen closes.
                        screenView.getActivity().setResult(Activity.RESULT_OK);
                        navigationManager.goBack();
                        cleanUp();
                    } else if (apiResult.getResponse().getStatusCode() == 202) {
                        partialSuccess(R.string.partial_success_alert_title, R.string.partial_success_alert_message);
                    } else {
                        ageVerificationException(R.string.unable_to_process_alert_title,
                                R.string.unable_to_process_alert_message);
                    }
                } else {
                    ageVerificationException(R.string.unable_to_process_alert_title,
                            R.string.unable_to_process_alert_message);
                }
            }
        });
    }

    /**
     * fire and forget profile update here if Ixrerex is successful
     */
    private void updateFullProfile(FullAccountDBModel fullAccountDBModel) {

        // The diff is computed at call time against the profile the facade held before this
        // update; the response is ignored.
        profileFacade.updateProfile(createUpdateModel(fullAccountDBModel),
                new ResponseCallback<FullAccountDBModel, FullAccountResponseSM>() {
                    @Override
                    public void onCompletion(ApiResult<FullAccountDBModel, FullAccountResponseSM> apiResult) {

                    }
                });

    }

    /**
     * Keys use the server's snake_case field names. A key is added only when the field differs
     * from the full profile held before the update (none held counts as all fields empty), so the
     * map can be empty.
     */
    private HashMap<String, Object> createUpdateModel(FullAccountDBModel fullAccountDBModel) {
        HashMap<String, Object> updateModel = new HashMap<>();
        FullAccountDBModel held = profileFacade.getFullAccountModel().get();
        if (held == null) held = new FullAccountDBModel();
        // Example: held firstName "Ann" and city null, new firstName "Ann" and city "Toronto"
        // gives {city=Toronto}. A field that becomes null while the held value is not is put with
        // a null value, which HashMap accepts.
        if (!ObjectUtils.areEqual(held.firstName.get(), fullAccountDBModel.firstName.get()))
            updateModel.put("first_name", fullAccountDBModel.firstName.get());

        if (!ObjectUtils.areEqual(held.lastName.get(), fullAccountDBModel.lastName.get()))
            updateModel.put("last_name", fullAccountDBModel.lastName.get());

        if (!ObjectUtils.areEqual(held.birthDate.get(), fullAccountDBModel.birthDate.get()))
            updateModel.put("birthdate", fullAccountDBModel.birthDate.get());

        if (!ObjectUtils.areEqual(held.addressLineOne.get(), fullAccountDBModel.addressLineOne.get()))
            updateModel.put("address_line_1", fullAccountDBModel.addressLineOne.get());

        if (!ObjectUtils.areEqual(held.addressLineTwo.get(), fullAccountDBModel.addressLineTwo.get()))
            updateModel.put("address_line_2", fullAccountDBModel.addressLineTwo.get());

        if (!ObjectUtils.areEqual(held.city.get(), fullAccountDBModel.city.get()))
            updateModel.put("city", fullAccountDBModel.city.get());

        if (!ObjectUtils.areEqual(held.stateProvince.get(), fullAccountDBModel.stateProvince.get()))
            updateModel.put("state_or_province", fullAccountDBModel.stateProvince.get());

        if (!ObjectUtils.areEqual(held.postalCode.get(), fullAccountDBModel.postalCode.get()))
            updateModel.put("postal_code", fullAccountDBModel.postalCode.get());

        if (!ObjectUtils.areEqual(held.country.get(), fullAccountDBModel.country.get()))
            updateModel.put("country", fullAccountDBModel.country.get());

        if (!ObjectUtils.areEqual(held.gender.get(), fullAccountDBModel.gender.get()))
            updateModel.put("gender", fullAccountDBModel.gender.get());

        return updateModel;
    }

    public void checkIxrerexRequiredPermissionsAndStart() {
        // Only the missing permissions are requested, under NetverifySDK.REQUEST_CODE. In that
        // branch verification does not start from this call.
        if (!MobileSDK.hasAllRequiredPermissions(screenView.getContext())) {
            String[] missingPermissions = MobileSDK.getMissingPermissions(screenView.getActivity());
            ActivityCompat.requestPermissions(screenView.getActivity(), missingPermissions, NetverifySDK.REQUEST_CODE);
        } else {
            startAgeVerificationProcess();
        }
    }

    /**
     * Title and message are string resource ids. OK re-runs the permission check, which asks again
     * for whatever is still missing.
     */
    public void permissionsDenied(int title, int message) {
        DialogHeader dialogTitle = new DialogHeader(title, message);
        DialogButton ok = new DialogButton(R.string.ok, (dialog, i) -> {
            dialog.dismiss();
            checkIxrerexRequiredPermissionsAndStart();
        });

        DialogButtons dialogButtons = new DialogButtons(ok);
        // The dialog is shown only while a fragment manager exists, its state is not saved and the
        // screen is added. Otherwise nothing is shown and the flow stops here.
        if (screenView.getFragmentManager() != null &&
                !screenView.getFragmentManager().isStateSaved() && screenView.isAdded()) {
            alertDialogManager.showDialog(screenView.getContext(), dialogTitle, dialogButtons, R.style.DialogTheme, false);
        }
    }

    public void permissionsDeniedDoNotAskAgain(int title, int message) {
        DialogHeader dialogTitle = new DialogHeader(title, message);
        // Opening settings needs the screen to be a CanadaAgeVerificationFragment, or the cast
        // throws. This button leaves the SDK in place.
        DialogButton ok = new DialogButton(R.string.go_to_settings, (dialog, i) -> {
            dialog.dismiss();
            ((CanadaAgeVerificationFragment) screenView).openAppSettings();
        });
        DialogButton cancel = new DialogButton(R.string.cancel, (dialog, i) -> {
            dialog.dismiss();
            navigationManager.goBack();
            cleanUp();
        });

        DialogButtons dialogButtons = new DialogButtons(ok, cancel);
        if (screenView.getFragmentManager() != null &&
                !screenView.getFragmentManager().isStateSaved() && screenView.isAdded()) {
            alertDialogManager.showDialog(screenView.getContext(), dialogTitle, dialogButtons, R.style.DialogTheme, false);
        }
    }

    /**
     * Shared failure dialog. Retry calls startAgeVerificationProcess, which rebuilds the SDK when
     * cleanUp has cleared it and restarts the held one otherwise. Cancel leaves the screen and
     * releases the SDK.
     */
    public void ageVerificationException(int title, int message) {
        DialogHeader dialogTitle = new DialogHeader(title, message);
        DialogButton ok = new DialogButton(R.string.retry, (dialog, i) -> {
            dialog.dismiss();
            startAgeVerificationProcess();
        });
        DialogButton cancel = new DialogButton(R.string.cancel, (dialog, i) -> {
            dialog.dismiss();
            navigationManager.goBack();
            cleanUp();
        });

        DialogButtons dialogButtons = new DialogButtons(ok, cancel);
        if (screenView.getFragmentManager() != null &&
                !screenView.getFragmentManager().isStateSaved() && screenView.isAdded()) {
            alertDialogManager.showDialog(screenView.getContext(), dialogTitle, dialogButtons, R.style.DialogTheme, false);
        }
    }

    public void partialSuccess(int title, int message) {
        DialogHeader dialogTitle = new DialogHeader(title, message);
        DialogButton ok = new DialogButton(R.string.ok, (dialog, i) -> {
            dialog.dismiss();
            // 202 is passed as the activity result code, which differs from RESULT_OK (-1), so a
            // partial success reports a different result than a full one.
            screenView.getActivity().setResult(202);
            navigationManager.goBack();
            cleanUp();
        });

        DialogButtons dialogButtons = new DialogButtons(ok);
        if (screenView.getFragmentManager() != null &&
                !screenView.getFragmentManager().isStateSaved() && screenView.isAdded()) {
            alertDialogManager.showDialog(screenView.getContext(), dialogTitle, dialogButtons, R.style.DialogTheme, false);
        }
    }

    /**
     * Once the field is null, further calls do nothing. Clearing it makes the next start build a
     * new SDK.
     */
    private void cleanUp() {
        if (netverifySDK != null) {
            netverifySDK.destroy();
            netverifySDK = null;
        }
    }
}
