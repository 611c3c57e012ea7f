/*
 * Copies the savings part of an account response, a discount amount and a label, into observable
 * fields. convert returns null for a null input, so callers must check the result before binding
 * it.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableInt;

import com.ralsator.android.models.server.AccountResponseSM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

public class SavingsDBModel extends BaseDBModel {
    public final ObservableInt discountAmount = new ObservableInt();
    public final ObservableString label = new ObservableString();

    public static SavingsDBModel convert(AccountResponseSM.SavingsResponsSM sm) {
        if (sm == null) {
            return null;
        }
        SavingsDBModel model = new SavingsDBModel();

        model.discountAmount.set(sm.discountAmount);
        model.label.set(sm.label);

        return model;
    }
}
