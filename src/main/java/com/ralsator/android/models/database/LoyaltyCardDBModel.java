/*
 * Copies the three loyalty card strings from a successful server response and offers a check that
 * all three are filled in.
 */
package com.ralsator.android.models.database;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ralsator.android.models.server.LoyaltyCardResponseSM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

public class LoyaltyCardDBModel extends BaseDBModel {
    public final ObservableString classId = new ObservableString();

    public final ObservableString issuerId = new ObservableString();

    public final ObservableString jwt = new ObservableString();

    public LoyaltyCardDBModel() {}

    /**
     * Returns null for a missing or unsuccessful response. Otherwise the model holds whatever the
     * server sent, which may still be empty.
     */
    public static LoyaltyCardDBModel convert(LoyaltyCardResponseSM server) {
        if (server == null || !server.isSuccessful()) {
            return null;
        }

        LoyaltyCardDBModel dbModel = new LoyaltyCardDBModel();
        dbModel.classId.set(server.class_id);
        dbModel.issuerId.set(server.issuer_id);
        dbModel.jwt.set(server.jwt);

        return dbModel;
    }

    /**
     * TextUtils.isEmpty treats null and zero-length strings alike. So a card with classId and
     * issuerId set but an empty jwt is incomplete, as is a null card.
     */
    public static boolean isComplete(LoyaltyCardDBModel cardDBModel) {
        return cardDBModel != null &&
                !TextUtils.isEmpty(cardDBModel.classId.get()) &&
                !TextUtils.isEmpty(cardDBModel.issuerId.get()) &&
                !TextUtils.isEmpty(cardDBModel.jwt.get());
    }

    /**
     * Pre-filled holder whose empty card fails isComplete until real values are set.
     */
    public static class Observable extends ObservableField<LoyaltyCardDBModel> {

        public Observable() {
            super();
            set(new LoyaltyCardDBModel());
        }
    }
}
