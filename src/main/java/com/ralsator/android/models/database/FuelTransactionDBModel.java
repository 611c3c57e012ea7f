/*
 * Copies a successful fuel transaction response into observable status and transaction id fields.
 * convert returns null for a null or failed response.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableField;

import com.ralsator.android.models.server.FuelTransactionResponseSM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

public class FuelTransactionDBModel extends BaseDBModel {

    public ObservableString status = new ObservableString();
    public ObservableString transactionId = new ObservableString();

    public static FuelTransactionDBModel convert(FuelTransactionResponseSM fuelTransactionResponseSM) {
        FuelTransactionDBModel model = null;
        if (fuelTransactionResponseSM != null && fuelTransactionResponseSM.isSuccessful()) {
            model = new FuelTransactionDBModel();
            // The response field is named fuelTransactionId, while the model field is
            // transactionId.
            model.transactionId.set(fuelTransactionResponseSM.fuelTransactionId);
            model.status.set(fuelTransactionResponseSM.status);
        }

        return model;
    }

    /**
     * Starts holding an empty model, so get() returns a model instead of null at first.
     */
    public static class Observable extends ObservableField<FuelTransactionDBModel> {
        public Observable() {
            set(new FuelTransactionDBModel());
        }
    }
}
