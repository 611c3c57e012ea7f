/*
 * Shows the member's loyalty id and its barcode in a bottom sheet over the given activity. If the
 * activity is finishing, destroyed or has already saved its state, the call only sets the pending
 * flag. A later call that does show the sheet clears the flag, and isBarcodeSheetPending lets
 * screens check for that case.
 */
package core.app.base.util.barcode;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvitec.eleven.sevenwallet.utils.BarCodeImageUtility;
import com.ralsator.android.databinding.FeedItemBarcodeBottomSheetBinding;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.models.database.AccountDBModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shows the member barcode (the loyalty id and its barcode image) in a bottom sheet over the
 * offer screens. A sheet asked for while no screen could show it stays pending until one starts.
 */
@Singleton
public class BarcodeViewUtil {

    private final ProfileFacade profileFacade;
    private boolean barcodeSheetPending;

    @Inject
    public BarcodeViewUtil(ProfileFacade profileFacade) {
        this.profileFacade = profileFacade;
    }

    public boolean isBarcodeSheetPending() {
        return barcodeSheetPending;
    }

    public void showBarcodeBottomSheet(FragmentActivity activity) {
        // The sheet is never shown over an activity that is finishing, destroyed or has saved its
        // state; the request is only remembered.
        if (activity.isFinishing() || activity.isDestroyed() || activity.getSupportFragmentManager().isStateSaved()) {
            barcodeSheetPending = true;
            return;
        }
        barcodeSheetPending = false;
        FeedItemBarcodeBottomSheetBinding binding =
                FeedItemBarcodeBottomSheetBinding.inflate(LayoutInflater.from(activity));
        // With no account the loyalty id is null, and the id text is set to null.
        AccountDBModel account = profileFacade.getAccountModel().get();
        String loyaltyId = account == null ? null : account.loyaltyId.get();
        binding.loyaltyId.setText(loyaltyId);
        // The barcode image is drawn only for an id the utility accepts; for anything else,
        // including null, the error message is made visible instead.
        if (BarCodeImageUtility.isEncodedMemberIdValid(loyaltyId)) {
            BarCodeImageUtility.setBarCodeImage(activity, loyaltyId, binding.barcodeFeedItem);
        } else {
            binding.barcodeErrorMessage.setVisibility(android.view.View.VISIBLE);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
