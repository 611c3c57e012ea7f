/*
 * Drives the scan-to-cart flow of a self-checkout screen. getItemData sends a SearchUPCSRequest
 * for the scanned UPC, with the store id, through mPhoenixAPIClient and handles the reply in a
 * Retrofit Callback. The callback sorts the first returned product into one of four cases:
 * unknown, age restricted, credit item, or addable. An addable product is written to mDataCache
 * and passed to OnScanListener.callCreateCart; every other case shows an alert. Scanner state
 * lives in scannerState, but this class asks the activity for state changes through
 * OnScanListener. Each dialog method moves an ACTIVE scanner to WAITING, and the dismiss handlers
 * it passes return it to ACTIVE unless paused.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel;

import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.D;
import androidx.fragment.app.P;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.util.CollectionUtils;
import com.pelvitec.eleven.selfcheckout.model.BasketItem;
import com.pelvitec.eleven.selfcheckout.model.ProductDetails;
import com.pelvitec.eleven.selfcheckout.request.SearchUPCSRequest;
import com.ralsator.android.mco.response.SearchUPCSResponse;
import com.pelvitec.eleven.selfcheckout.utils.p_2;
import com.pelvitec.eleven.selfcheckout.view.activity.ShoppingCartActivity;

import f.j.a.c.a_2;
import f.j.a.c.b.c_2;
import f.j.a.c.d_2;
import retrofit2.Call;
import f.j.a.c.f.b_2;
import f.j.a.c.o_2;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import retrofit2.Response;
import retrofit2.Callback;

public class ShoppingCartViewModel extends Observable {
    public static final String TAG = "ShoppingCartViewModel";
    public final ObservableBoolean showOfflineMode = new ObservableBoolean();
    public final MutableLiveData<Boolean> inDebugMode = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isLightOn = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isCheckoutEnabled = new MutableLiveData<>(true);
    /**
     * Starts true to match the initial ACTIVE scannerState. setScannerState keeps it in step from
     * then on.
     */
    public final MutableLiveData<Boolean> isScannerRunning = new MutableLiveData<>(true);
    /**
     * One-shot click flags that the on...Click handlers set to true. They use setValue, so those
     * handlers must run on the main thread.
     */
    public final MutableLiveData<Boolean> enableCameraClicked = new MutableLiveData<>();
    public final MutableLiveData<Boolean> howItWorksClicked = new MutableLiveData<>();
    public final MutableLiveData<Boolean> gotItTutorialClicked = new MutableLiveData<>();
    public final MutableLiveData<Boolean> keypadClicked = new MutableLiveData<>();
    public final MutableLiveData<Boolean> closeBtnClicked = new MutableLiveData<>();
    public final MutableLiveData<Boolean> checkoutClicked = new MutableLiveData<>();
    private ShoppingCartActivity mActivity;
    private List<BasketItem> basketList;
    private c_2 mPhoenixAPIClient;
    private b_2 mDataCache;
    private boolean isProductSearched;
    /**
     * Incremented just before mActivity.c(true) when a lookup during a store switch returns no
     * items or fails. A bad UPC is then passed over instead of ending the switch.
     */
    public int basketListIndexForStoreSwitch = 0;
    private d_2 mixPanelController;
    /**
     * barCodesList and basketList are rebuilt from mDataCache.h() on every lookup that reaches the
     * add-or-reject branch.
     */
    private ArrayList<String> barCodesList = null;
    private Hashtable<Integer, String> scannedBarCodesHashTable = new Hashtable<>();

    public enum ScannerState {
        ACTIVE,
        WAITING,
        PAUSED
    }

    /**
     * Starts ACTIVE. It is changed only by setScannerState, which also publishes isScannerRunning.
     */
    private ScannerState scannerState = ScannerState.ACTIVE;
    /**
     * Assigned only by ShoppingCartViewModel_MembersInjector.injectMembers, after construction.
     * Until then it is null, and every showDialog overload and showErrorDialog dereferences it.
     */
    public p_2 alertDialogManager;
    public List<BasketItem> basketItemListForStoreIdSwitches = new ArrayList<>();

    /**
     * Set to the activity in the constructor, so ShoppingCartActivity must implement
     * OnScanListener.
     */
    private OnScanListener onScanListener;
    /**
     * Never assigned in this class. Callers must set it before getItemData, because the
     * age-restricted branch subtracts it from System.currentTimeMillis() to get an elapsed time,
     * and several logging calls pass it.
     */
    public long scanningStartTime;

    /**
     * Callbacks through which this class hands scan results to the activity and asks it to move
     * the scanner between ACTIVE, WAITING and PAUSED.
     */
    public interface OnScanListener {
        void showSuccess(ProductDetails productDetails);
        void scannedAgeRestrictedItem();
        void callCreateCart(BasketItem basketItem, boolean isFromCameraScan, boolean isSwitchStoreOperation);
        void setScannerActive();
        void setScannerPaused();
        void setScannerWaiting();
        void setShowTickMarkOnSuccess(boolean isShowTick);

        void dismissProcessing();
    }

    /**
     * Runs a_2.a().a(this) first, then makes the activity both owner and OnScanListener and gets
     * mDataCache from b_2.c(mActivity). alertDialogManager stays null until member injection.
     */
    public ShoppingCartViewModel(ShoppingCartActivity activity, c_2 phoenixAPIClient, d_2 mixPanelController) {
        a_2.a().a(this);
        mActivity = activity;
        onScanListener = activity;
        basketList = new ArrayList<>();
        mDataCache = b_2.c(mActivity);
        mPhoenixAPIClient = phoenixAPIClient;
        this.mixPanelController = mixPanelController;
    }

    /**
     * Returns null when CollectionUtils.isEmpty(basketItems) is true, otherwise the first element. That value goes
     * straight to callCreateCart, so callCreateCart can receive null.
     */
    private BasketItem getBasketItem() {
        List<BasketItem> basketItems = mDataCache.i();
        return CollectionUtils.isEmpty(basketItems) ? null : basketItems.get(0);
    }

    private void showMaxItemReachedDialog(String title, String errorMessage) {
        // Clears the success tick before the dialog opens, so a scan rejected for quantity is not
        // shown as a success.
        onScanListener.setShowTickMarkOnSuccess(false);
        showDialog(title, errorMessage, dialog -> onAlertDialogDismissed());
    }

    /**
     * Looks up the fragment tagged "AlertDialog" and returns null when none is attached.
     * isAlertShowing and removeAlertDialogFragment use the same tag.
     */
    public DialogFragment getAlertDialogFragment() {
        return mActivity.getSupportFragmentManager().findFragmentByTag("AlertDialog");
    }

    public void getItemData(final String myUPC, final boolean isSwitchStoreOperation, final int upcQuantityToBeInserted) {
        final String storeId = mDataCache.R();
        // Both "Number of Scans" calls run before the request is sent, so every attempt is
        // counted, including lookups that later fail.
        mixPanelController.b("Number of Scans");
        mixPanelController.c("Number of Scans");
        // storeId is read once here and captured by the callback. isSwitchStoreOperation decides
        // whether the unknown-barcode dialog is skipped and which cache call adds the item.
        mPhoenixAPIClient.a(storeId, new SearchUPCSRequest(myUPC))
                .a(new Callback<SearchUPCSResponse>() {
                    @Override
                    public void onResponse(Call<SearchUPCSResponse> call, Response<SearchUPCSResponse> response) {
                        // A 503 from response.b() shows the retry message. An empty item list, by
                        // contrast, shows the checkout-at-register message.
                        if (response != null && response.b() == 503) {
                            showDialog(mActivity.getString(o_2.barcode_error),
                                    mActivity.getString(o_2.alert_unable_to_read_barcode_retry),
                                    dialog -> onAlertDialogDismissed());
                            mixPanelController.a("DB Server Issue", "Cart Screen", myUPC, storeId, null);
                        } else {
                            // A body is handled here only when it has a non-null item list.
                            // Anything else falls to the final else, which logs and reuses
                            // onFailure.
                            if (response.a() != null && response.a().getItems() != null) {
                                // An empty list means the UPC is unknown. During a store switch,
                                // no dialog is shown and the index moves on. The return also keeps
                                // the get(0) calls below from throwing on the empty list.
                                if (response.a().getItems().size() == 0) {
                                    f.j.a.c.a.a_2.a(myUPC, "Barcode Error", 0, mDataCache.R());
                                    f.j.a.c.a.a_2.a(f.j.a.c.a.a_2.q, scanningStartTime, myUPC, "", true, mActivity.getString(o_2.alert_unable_to_read_barcode_checkout_at_register));
                                    mixPanelController.a(scanningStartTime, myUPC, null, false);
                                    if (isSwitchStoreOperation) {
                                        basketListIndexForStoreSwitch++;
                                        mActivity.c(true);
                                    } else {
                                        showDialog(mActivity.getString(o_2.barcode_error),
                                                mActivity.getString(o_2.alert_unable_to_read_barcode_checkout_at_register),
                                                dialog -> onAlertDialogDismissed());
                                        mixPanelController.a("Barcode not found on server 2", "Cart Screen", myUPC,
                                                mDataCache.R(), null);
                                    }
                                    return;
                                }
                                mixPanelController.a("Back to Scanning screen", "Is Scan Success", Boolean.valueOf(true));
                                mixPanelController.a("Back to Scanning screen", "UPC number scanned", (Object) myUPC);
                                mixPanelController.a("Back to Scanning screen", "Product Name", (Object) response.a().getItems().get(0).getProductName());
                                mixPanelController.b("Successful Scans");
                                mixPanelController.c("Successful Scans");
                                // Only the first returned item is used; any further matches are
                                // ignored.
                                final ProductDetails product =
                                        response.a().getItems().get(0);
                                if (product != null) {
                                    // A product counts as age restricted if isAgeRestricted() is
                                    // true, or if getAgeRestriction() > 0 and getUseDepartment()
                                    // is true. Example: restriction 21 with useDepartment false
                                    // and the flag false is not restricted, so the product goes on
                                    // to the credit-item check.
                                    if (product.isAgeRestricted()
                                            || (product.getAgeRestriction() > 0 && product.getUseDepartment())) {
                                        mixPanelController.a((double) (System.currentTimeMillis() - scanningStartTime),
                                                product.getUpc(), product.getProductName(),
                                                product.isAgeRestricted() ||
                                                        (product.getAgeRestriction() > 0 && product.getUseDepartment()));
                                        onScanListener.scannedAgeRestrictedItem();
                                        mixPanelController.d("Back to Scanning screen", "Age Restricted Item scan");

                                        d_2.g().M();
                                        mixPanelController.b("Age Restricted Item scan");
                                        mixPanelController.c("Age Restricted Item scan");
                                        mixPanelController.b("Age restricted item", "Cart Screen");
                                        showDialog(mActivity.getString(o_2.alert_title_age_restricted_product),
                                                mActivity.getString(o_2.alert_age_restricted_product),
                                                dialog -> onAlertDialogDismissed());
                                        f.j.a.c.a.a_2.a(myUPC, "Age Restricted Product", 1,
                                                mDataCache.R());
                                    } else if (product.isCreditItem()) {
                                        showDialog(mActivity.getString(o_2.barcode_error),
                                                mActivity.getString(o_2.alert_unable_to_read_barcode_checkout_at_register),
                                                dialog -> onAlertDialogDismissed());
                                        mixPanelController.a("Paper Coupon", "Cart Screen", product.getUpc(), mDataCache.R(), product.getProductName());
                                    } else {
                                        // Snapshots the cached items into fresh lists on every
                                        // addable scan, so no entries carry over from earlier
                                        // lookups.
                                        List<BasketItem> items = mDataCache.h();
                                        barCodesList = null;
                                        barCodesList = new ArrayList<>();
                                        basketList = new ArrayList<>();
                                        for (BasketItem i : items) {
                                            barCodesList.add(i.getUpc());
                                            basketList.add(i);
                                            // Scanning a product already in the basket is only
                                            // logged. It does not stop the item from being added
                                            // again.
                                            if (i.getUpc().equals(product.getUpc())) {
                                                mixPanelController.d("Back to Scanning screen", "Scan same product");
                                                mixPanelController.b("Scan same product");
                                            }
                                        }
                                        int myQty = mDataCache.b(product);
                                        // Per-item limit falls back to 10 when the store config has none
                                        int maxIndividual = 10;
                                        if (mDataCache != null && mDataCache.O() != null) {
                                            maxIndividual = mDataCache.O().getMaxIndividualQuantity();
                                        }
                                        // The item is added only if both limits allow it. Example
                                        // with maxIndividual 10: myQty 9 and k_2.b false adds the
                                        // item. myQty 10 goes to the else branch with the
                                        // item-limit message. myQty 3 with k_2.b true gets the
                                        // basket-full message.
                                        if (myQty < maxIndividual && !com.pelvitec.eleven.selfcheckout.utils.k_2.b(mDataCache, upcQuantityToBeInserted)) {
                                            // mDataCache.c(product) runs before the quantity call.
                                            // A store switch then uses c(product, qty) and a
                                            // normal scan uses a(product, qty).
                                            mDataCache.c(product);
                                            if (isSwitchStoreOperation) {
                                                mDataCache.c(product,
                                                        upcQuantityToBeInserted);
                                            } else {
                                                mDataCache.a(product, upcQuantityToBeInserted);
                                            }
                                            // isFromCameraScan is passed as false here no matter
                                            // how the UPC was obtained.
                                            onScanListener.callCreateCart(getBasketItem(), false, isSwitchStoreOperation);
                                            f.j.a.c.a.a_2.a(myUPC, "Successfully detected Barcode", 1,
                                                    mDataCache.R());
                                        } else {
                                            // java.util.Observable ignores notifyObservers unless
                                            // setChanged was called first. Observers are notified
                                            // only when a scan is rejected for quantity.
                                            ShoppingCartViewModel.this.setChanged();
                                            ShoppingCartViewModel.this.notifyObservers();
                                            // If the item is still under its own limit, the DialogFragment.b
                                            // check must have rejected the scan, so the
                                            // basket-full message is shown.
                                            if (myQty < maxIndividual) {
                                                showMaxItemReachedDialog(mActivity.getResources().getString(o_2.max_item_reached),
                                                        mActivity.getString(o_2.alert_basket_is_full));
                                                mixPanelController.b("Basket max limit reached", "Cart Screen");
                                            } else {
                                                // Reached when myQty >= maxIndividual, for example
                                                // 10 of 10, so the per-item message is shown.
                                                showMaxItemReachedDialog(mActivity.getResources().getString(o_2.max_item_reached),
                                                        mActivity.getString(o_2.alert_item_max_qty_reached));
                                                mixPanelController.b("Item max limit reached", "Cart Screen");
                                            }
                                            f.j.a.c.a.a_2.b(f.j.a.c.a.a_2.l, mActivity.getString(o_2.max_item_reached),
                                                    mActivity.getString(o_2.alert_basket_is_full),
                                                    mDataCache.R());
                                        }
                                    }
                                }
                            } else {
                                f.j.a.c.a.a_2.a(myUPC, "response is null", 1,
                                        mDataCache.R());
                                // Passes a null Throwable, which onFailure never reads. A body
                                // without items therefore gets the same logging and dialogs as a
                                // failed call.
                                onFailure(call, null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchUPCSResponse> call, Throwable t) {
                        // These two logging calls run before the mActivity.A() check, so they
                        // happen even when the rest of the failure handling is skipped.
                        f.j.a.c.a.a_2.a(f.j.a.c.a.a_2.q, scanningStartTime, myUPC, "", false, mActivity.getString(o_2.alert_unable_to_read_barcode_retry));
                        mixPanelController.a(scanningStartTime, myUPC, null, false);
                        if (mActivity.A()) {
                            return;
                        }
                        mixPanelController.a("Back to Scanning screen", "Is Scan Success", Boolean.valueOf(false));
                        f.j.a.c.a.a_2.a(myUPC, "Product Not Found for UPC", 0,
                                mDataCache.R());
                        // showStoreSwitchApiFailureErrorDialog(false) shows its dialog only if no
                        // "AlertDialog" fragment is attached. The index is bumped before
                        // mActivity.c(true), as in the empty-result branch.
                        if (isSwitchStoreOperation) {
                            showStoreSwitchApiFailureErrorDialog(false);
                            basketListIndexForStoreSwitch++;
                            mActivity.c(true);
                        } else {
                            showDialog(mActivity.getString(o_2.barcode_error),
                                    mActivity.getString(o_2.alert_unable_to_read_barcode_retry),
                                    dialog -> onAlertDialogDismissed());
                        }
                        mixPanelController.a("Barcode not found on server 2", "Cart Screen", myUPC,
                                mDataCache.R(), null);
                    }
                });
    }

    public boolean isAlertShowing() {
        return mActivity.getSupportFragmentManager().findFragmentByTag("AlertDialog") != null;
    }

    public boolean isProductSearched() {
        return isProductSearched;
    }

    public boolean isScannerActive() {
        return scannerState.equals(ScannerState.ACTIVE);
    }

    public boolean isScannerPaused() {
        return scannerState.equals(ScannerState.PAUSED);
    }

    public boolean isScannerWaiting() {
        return scannerState.equals(ScannerState.WAITING);
    }

    /**
     * Used as the dismiss handler for this class's dialogs. It restores the ACTIVE state that
     * showDialog turned into WAITING, but leaves a user pause in place.
     */
    public void onAlertDialogDismissed() {
        setScannerActiveIfNotPaused();
    }

    public void onCheckoutClick() {
        checkoutClicked.setValue(true);
    }

    public void onEnableCameraClick() {
        enableCameraClicked.setValue(true);
    }

    public void onGotItTutorialClick() {
        gotItTutorialClicked.setValue(true);
    }

    public void onHowItWorksClick() {
        howItWorksClicked.setValue(true);
    }

    public void onKeypadClick() {
        keypadClicked.setValue(true);
    }

    /**
     * Unboxes the current value. This relies on isLightOn never holding null; it starts as false.
     */
    public void onLightClick() {
        isLightOn.setValue(!isLightOn.getValue());
    }

    /**
     * ACTIVE and WAITING both pause, and PAUSED resumes. view's id only chooses the logged label,
     * except for the first-use handling on the pause button.
     */
    public void onPauseResumeScanClick(View view) {
        switch (scannerState) {
            case ACTIVE:
            case WAITING:
                if (view.getId() == f.j.a.c.k_2.pause_button_layout) {
                    // Runs only while f.j.a.c.j.b_2.f() returns false. It calls e(true) and hides
                    // mActivity.M before pausing.
                    if (!f.j.a.c.j.b_2.f()) {
                        f.j.a.c.j.b_2.e(true);
                        mActivity.M.setVisibility(View.GONE);
                    }
                }
                onScanListener.setScannerPaused();
                if (view.getId() == f.j.a.c.k_2.scanner_overlay_layout)
                    d_2.g().r("Paused Scanner Area");
                else if (view.getId() == f.j.a.c.k_2.pause_button_layout) {
                    d_2.g().r("Paused CTA");
                }
                break;
            case PAUSED:
                onScanListener.setScannerActive();
                if (view.getId() == f.j.a.c.k_2.scanner_overlay_layout)
                    d_2.g().r("Resume Scanner Area");
                else if (view.getId() == f.j.a.c.k_2.pause_button_layout)
                    d_2.g().r("Resume CTA");
                break;
        }
    }

    public void onXClick() {
        closeBtnClicked.setValue(true);
    }

    /**
     * Removes the fragment tagged "AlertDialog" if one exists, using fm.b, ft.c and ft.a. With no
     * such fragment it does nothing.
     */
    public void removeAlertDialogFragment() {
        D fm = mActivity.getSupportFragmentManager();
        DialogFragment alertDialogFragment =
                fm.b("AlertDialog");
        if (alertDialogFragment != null) {
            P ft = fm.b();
            ft.c(alertDialogFragment);
            ft.a();
        }
    }

    public void setProductSearched(boolean productSearched) {
        isProductSearched = productSearched;
    }

    public void setScannerActiveIfNotPaused() {
        if (!isScannerPaused()) {
            onScanListener.setScannerActive();
        }
    }

    /**
     * isScannerRunning is false only for PAUSED. postValue delivers the update to observers later
     * on the main thread, so this method may be called from any thread.
     */
    public void setScannerState(ScannerState scannerState) {
        this.scannerState = scannerState;
        isScannerRunning.postValue(!isScannerPaused());
    }

    /**
     * Only ACTIVE moves to WAITING. A PAUSED scanner stays paused, so a dialog never undoes a user
     * pause.
     */
    public void setScannerWaitingIfActive() {
        if (isScannerActive()) {
            onScanListener.setScannerWaiting();
        }
    }

    /**
     * Each dialog method follows the same order: dismiss any processing indicator, park an active
     * scanner in WAITING, then ask alertDialogManager to show the dialog.
     */
    public void showDialog(String title, String errorMessage, DialogInterface.OnDismissListener onDismissListener) {
        onScanListener.dismissProcessing();
        setScannerWaitingIfActive();
        alertDialogManager.a(mActivity, title, errorMessage, onDismissListener);
    }

    public void showErrorDialog(String title, String errorMessage,
                                DialogInterface.OnClickListener onClickListener,
                                DialogInterface.OnDismissListener onDismissListener) {
        onScanListener.dismissProcessing();
        setScannerWaitingIfActive();
        alertDialogManager.b(mActivity, title, errorMessage, onClickListener, onDismissListener);
    }

    public void showStoreSwitchApiFailureErrorDialog(boolean isSwitch) {
        // When isSwitch is true the dialog is always shown. When it is false and an alert is
        // already up, no second dialog is stacked; isProductSearched is reset to false instead.
        if (!isAlertShowing() || isSwitch) {
            showDialog(mActivity.getString(o_2.alert_title_oops),
                    mActivity.getString(o_2.alert_message_during_store_switch_api_failure),
                    dialog -> {
                        onAlertDialogDismissed();
                    },
                    alertDialogManager.a(false, false));
            mixPanelController.b("Empty cart on store switch", "Cart Screen");
        } else {
            setProductSearched(false);
        }
    }


    public void showDialog(String title, String errorMessage,
                           String positiveText, DialogInterface.OnClickListener onPositiveClickListener,
                           String negativeText, DialogInterface.OnClickListener onNegativeClickListener,
                           DialogInterface.OnDismissListener onDismissListener) {
        onScanListener.dismissProcessing();
        setScannerWaitingIfActive();
        alertDialogManager.a(mActivity, title, errorMessage, positiveText,
                onPositiveClickListener, negativeText, onNegativeClickListener, onDismissListener);
    }

    public void showDialog(String title, String errorMessage, DialogInterface.OnDismissListener onDismissListener, Map<String, Boolean> options) {
        onScanListener.dismissProcessing();
        setScannerWaitingIfActive();
        alertDialogManager.a(mActivity, title, errorMessage, onDismissListener, options);
    }
}
