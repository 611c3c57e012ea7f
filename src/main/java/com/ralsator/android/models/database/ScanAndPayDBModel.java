/*
 * Builds an observable snapshot of a scan-and-pay response, copying its store flags, current store
 * id and feature flags one to one. A null response gives a null model, not one filled with default
 * values.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.ralsator.android.models.server.ScanAndPayResponseSM;

import com.ralsator.android.models.database.BaseDBModel;

public class ScanAndPayDBModel extends BaseDBModel {
    /**
     * Until convert sets them, each flag reads false and currentStoreId reads 0, so a bare
     * instance cannot be told apart from a response that holds those same values.
     */
    public final ObservableBoolean inMspStore = new ObservableBoolean();
    public final ObservableBoolean inMspRegion = new ObservableBoolean();
    public final ObservableInt currentStoreId = new ObservableInt();
    public final ObservableBoolean isMspTotemScanEnabled = new ObservableBoolean();
    public final ObservableBoolean isMspTotemValidationResponseEnabled = new ObservableBoolean();
    public final ObservableBoolean isMspBagPaymentRequired = new ObservableBoolean();
    public final ObservableBoolean mspTransactionsPlaced = new ObservableBoolean();

    public static ScanAndPayDBModel convert(ScanAndPayResponseSM sm) {
        if (sm == null) {
            return null;
        }
        ScanAndPayDBModel model = new ScanAndPayDBModel();

        model.inMspStore.set(sm.inMspStore);
        model.inMspRegion.set(sm.inMspRegion);
        model.currentStoreId.set(sm.currentStoreId);
        model.isMspTotemScanEnabled.set(sm.isMspTotemScanEnabled);
        model.isMspTotemValidationResponseEnabled.set(sm.isMspTotemValidationResponseEnabled);
        model.isMspBagPaymentRequired.set(sm.isMspBagPaymentRequired);
        model.mspTransactionsPlaced.set(sm.mspTransactionsPlaced);

        return model;
    }
}
