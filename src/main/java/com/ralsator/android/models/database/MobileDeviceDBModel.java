/*
 * Copies a device id and a location-services flag from a successful device response into
 * observable fields for binding.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableField;

import com.ralsator.android.models.server.MobileDeviceResponseSM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

public class MobileDeviceDBModel extends BaseDBModel {

    public final ObservableString deviceId = new ObservableString();

    /**
     * Declared as an ObservableField of boxed Boolean, so unlike an ObservableBoolean it can hold
     * null as well as true or false.
     */
    public final ObservableField<Boolean> locationServicesEnabled = new ObservableField<>();

    /**
     * Returns null for a missing or unsuccessful response; otherwise both values are copied as
     * they are.
     */
    public static MobileDeviceDBModel convert(MobileDeviceResponseSM serverModel) {
        if (serverModel == null || !serverModel.isSuccessful()) {
            return null;
        }

        MobileDeviceDBModel dbModel = new MobileDeviceDBModel();
        dbModel.deviceId.set(serverModel.deviceId);
        dbModel.locationServicesEnabled.set(serverModel.locationServicesEnabled);

        return dbModel;
    }

    /**
     * Starts with an empty device model, so bindings can read it before any response arrives.
     */
    public static class Observable extends ObservableField<MobileDeviceDBModel> {

        public Observable() {
            super();
            set(new MobileDeviceDBModel());
        }
    }
}
