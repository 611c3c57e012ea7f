/*
 * Drives a dialog that lists nearby stores, lets the user pick one or open a QR scanner, and
 * reports the pick to analytics. setStoresList turns store records into row view models, with this
 * object as their click listener, and feeds them to the FilterAdapter held in listAdapter.
 * onCreateView then reads the QR flag from app config and sizes the list, so the stores must be
 * set before that call for the sizing to see them. A row click records the store id, logs the
 * event and dismisses the dialog, and getSelectedStoreItemId then returns that id.
 */
package com.ralsator.android.models.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.databinding.ProximityDialogScreenBinding;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.models.database.StoresDBModel.FuelDataDBModel;
import com.ralsator.android.models.database.StoresDBModel.StoreItemDBModel;

import com.ralsator.android.adapters.FilterAdapter;
import app.client.core.view.dialog.ProximityDialogHost;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.utils.Logger;
import app.common.lib.core.ui.dialog.BaseDialogViewModel;
import app.shared.lib.common.analytics.MixpanelCommonHelper;

import java.util.ArrayList;
import java.util.List;

public class ProximityDialogVM extends BaseDialogViewModel implements StoreItemVM
        .StoreRowItemInteractionListener {
    public static final String TAG = "ProximityDialogVM";
    /**
     * Id of the last clicked store; it stays 0 until a row is clicked.
     */
    private int selectedStoreId;
    /**
     * The adapter is created once and never replaced here; setStoresList swaps its data in place.
     */
    public final ObservableField<FilterAdapter> listAdapter = new ObservableField<>
            (new FilterAdapter());
    /**
     * Defaults to true, so without an app config the QR path stays enabled and the list keeps its
     * layout height and padding.
     */
    public final ObservableBoolean qrCodeEnable = new ObservableBoolean(true);
    private List<StoreItemVM> proximityStores;

    AppConfigFacade appConfigFacade;

    MixpanelCommonHelper mixpanelCommonHelper;

    public ProximityDialogVM() {
        // Fills appConfigFacade and mixpanelCommonHelper from the application component; later
        // code uses both without null checks.
        ApplicationComponent2.getComponent().inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.logScreen(TAG);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // Load if QR-Code is enabled or not.
        AppConfigDBModel appConfigDBModel = appConfigFacade.getAppConfig().get();
        // The config can be absent, and qrCodeEnable then keeps its current value.
        if (appConfigDBModel != null) {
            qrCodeEnable.set(appConfigDBModel.fuelQRCodeEnabled.get());
        }
        // Runs before super.onCreateView and casts the dialog's binding, so the dialog must
        // already hold a ProximityDialogScreenBinding at this point.
        handleDynamicLayoutElements((ProximityDialogScreenBinding) dialog.getBinding());
        super.onCreateView(inflater, container, savedInstanceState);
    }

    private void handleDynamicLayoutElements(ProximityDialogScreenBinding binding) {
        final TextView currentStoreFlag = binding.currentStoreFlag;
        binding.storeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hides the current-store label once the first visible row is past position 0 and
                // shows it again at the top; the visibility checks skip redundant setVisibility
                // calls, and the cast requires a LinearLayoutManager.
                int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView
                        .getLayoutManager()).findFirstVisibleItemPosition();
                if (firstCompletelyVisibleItemPosition > 0) {
                    if (currentStoreFlag.getVisibility() == View.VISIBLE) {
                        currentStoreFlag.setVisibility(View.GONE);
                    }
                } else {
                    if (currentStoreFlag.getVisibility() != View.VISIBLE) {
                        currentStoreFlag.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        ViewGroup.LayoutParams rcvParams = binding.storeList.getLayoutParams();
        // Example: an adapter count of exactly 2 wraps the list height whatever the QR flag is;
        // any other count with QR disabled gets the fixed spacing_356 height; otherwise the
        // layout's own height stays.
        if (listAdapter.get().getItemCount() == 2) {
            rcvParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (!qrCodeEnable.get()) {
            rcvParams.height = dialog.getResources().getDimensionPixelSize(R.dimen.spacing_356);
        }
        binding.storeList.setLayoutParams(rcvParams);

        // With clipToPadding off, rows scroll into the spacing_56 bottom padding instead of being
        // cut at its edge.
        if (!qrCodeEnable.get()) {
            // Add bottom padding to the store list.
            binding.storeList.setClipToPadding(false);
            binding.storeList.setPadding(0, 0, 0, dialog.getResources()
                    .getDimensionPixelSize(R.dimen.spacing_56));
        }
    }

    public int getSelectedStoreItemId() {
        return this.selectedStoreId;
    }

    public void setStoresList(ObservableArrayList<StoreItemDBModel> storeItems) {
        // Each store becomes a StoreItemVM wired to this dialog as its listener, so row clicks
        // come back to onStoreRowItemClicked.
        this.proximityStores = StoresDBModel.convertToItemVms(storeItems, this);
        List<FilterAdapter.AdapterItem> stores = new ArrayList<>();

        for (StoreItemVM vm : this.proximityStores) {
            int storeId = vm.storeItem.get().id.get();
            // The store id as a string serves as the item key, with the row layout, the row view
            // model and its comparable data.
            FilterAdapter.AdapterItem item =
                    new FilterAdapter.AdapterItem(String.valueOf(storeId),
                            R.layout.proximity_store_item, vm, vm.getComparableData());
            stores.add(item);
        }

        listAdapter.get().setDataModel(stores);
    }

    private void trackProximityStoreClickedEvent() {
        // Scans linearly for the selected store and stops at the first match, reporting count, id,
        // distance label, the first grade's price label ("NA" without fuel data) and index i;
        // picking the third of five stores reports 5 and position 2.
        int storeCount = proximityStores.size();
        for (int i = 0; i < storeCount; i++) {
            StoreItemDBModel store = proximityStores.get(i).storeItem.get();
            if (store != null && store.id.get() == selectedStoreId) {
                String cheapestPriceString = "NA";
                FuelDataDBModel fuelData = store.fuelData.get();
                if (fuelData != null) {
                    cheapestPriceString = fuelData.grades.get(0).priceLabel.get();
                }
                mixpanelCommonHelper.trackProximityStoreClicked(storeCount, selectedStoreId, store
                        .distanceLabel.get(), cheapestPriceString, i);
                break;
            }
        }
    }

    /**
     * Listening when any of the proximity store has been selected in the list.
     */
    @Override
    public void onStoreRowItemClicked(StoreItemVM item) {
        // The id must be set before tracking, since tracking finds the store by selectedStoreId.
        selectedStoreId = item.storeItem.get().id.get();
        trackProximityStoreClickedEvent();
        dialog.dismiss();
    }

    /**
     * Listener when Qr scan button has been clicked.
     */
    public void onQrScannerCommand(View view) {
        ((ProximityDialogHost) dialog).getQrListener()
                .onProximityDialogStoreQrScannerClicked();
    }

    /**
     * Returns the context to {@link StoreItemVM}
     * @return - Context.
     */
    @Override
    public Context getContextForStoreRowItem() {
        return dialog.getContext();
    }

    public void closeCommand() {
        // Dismisses without recording a selection, so selectedStoreId keeps its previous value,
        // which is 0 if no row was clicked.
        dialog.dismiss();
    }
}
