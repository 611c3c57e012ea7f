/*
 * Copies a successful fuel-cancel response's status and transaction id into observable fields for
 * binding. convert returns null for a null or failed response, and the nested Observable holds a
 * model whose two fields start unset.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableField;

import com.ralsator.android.models.server.FuelCancelTransactionResponseSM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

public class FuelCancelTransactionDBModel extends BaseDBModel {

    public ObservableString status = new ObservableString();
    public ObservableString fuelTransactionId = new ObservableString();

    public static FuelCancelTransactionDBModel convert(FuelCancelTransactionResponseSM fuelCancelTransactionResponseSM) {
        FuelCancelTransactionDBModel model = null;
        if (fuelCancelTransactionResponseSM != null && fuelCancelTransactionResponseSM.isSuccessful()) {
            model = new FuelCancelTransactionDBModel();
            model.status.set(fuelCancelTransactionResponseSM.status);
            model.fuelTransactionId.set(fuelCancelTransactionResponseSM.fuelTransactionId);
        }

        return model;
    }

    /**
     * Starts holding an empty model, so get() returns a model rather than null until something
     * else is set.
     */
    public static class Observable extends ObservableField<FuelCancelTransactionDBModel> {
        public Observable() {
            set(new FuelCancelTransactionDBModel());
        }
    }
}
