/*
 * Converts the mobile fuel payment response into observable region and store flags, a store id, a
 * discount and a list of fuel vault models for binding.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.android.gms.common.util.CollectionUtils;
import com.ralsator.android.models.server.MobileFuelPayResponseSM;

import com.ralsator.android.models.database.BaseDBModel;

public class MobileFuelPayDBModel extends BaseDBModel {

    public final ObservableBoolean inMobileFuelRegion = new ObservableBoolean();

    public final ObservableBoolean inMobileFuelStore = new ObservableBoolean();

    public final ObservableInt currentStoreId = new ObservableInt();

    public final ObservableInt discountAmount = new ObservableInt();

    /**
     * The element type and its conversion both come from StoresDBModel, so vault mapping rules
     * live there.
     */
    public final ObservableArrayList<StoresDBModel.FuelVaultsDBModel> fuelVaults = new ObservableArrayList<>();

    public MobileFuelPayDBModel() {
    }

    /**
     * Unlike most converters in this package, it does not check isSuccessful: any non-null
     * response yields a model.
     */
    public static MobileFuelPayDBModel convert(MobileFuelPayResponseSM serverModel) {
        if (serverModel == null) {
            return null;
        }

        MobileFuelPayDBModel dbModel = new MobileFuelPayDBModel();

        dbModel.inMobileFuelRegion.set(serverModel.inMobileFuelRegion);
        dbModel.inMobileFuelStore.set(serverModel.inMobileFuelStore);
        dbModel.currentStoreId.set(serverModel.currentStoreId);
        dbModel.discountAmount.set(serverModel.discountAmount);

        // CollectionUtils.isEmpty is true for both null and empty lists, so either case leaves
        // fuelVaults empty; otherwise the converted vaults are appended.
        if (!CollectionUtils.isEmpty(serverModel.vaults)) {
            dbModel.fuelVaults.addAll(StoresDBModel.convertFuelVaults(serverModel.vaults));
        }

        return dbModel;
    }
}
