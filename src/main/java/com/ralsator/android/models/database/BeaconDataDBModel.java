package com.ralsator.android.models.database;

import com.ralsator.android.models.domain.PushNotificationResponseDM;

import common.data.binding.observable.field.ObservableString2;
import common.data.binding.observable.model.base.BaseObservableModel;

public class BeaconDataDBModel extends BaseObservableModel {

    /**
     * A null model gives null. deepLinkUrl is null when extraData is missing. These fields are
     * created with the instance, so they exist before the set calls.
     */
    public static BeaconDataDBModel convert(PushNotificationResponseDM dm){
        if (dm == null) {
            return null;
        }

        BeaconDataDBModel dbModel = new BeaconDataDBModel();
        dbModel.title.set(dm.title);
        dbModel.body.set(dm.body);
        dbModel.deepLinkUrl.set(dm.extraData == null ? null : dm.extraData.deepLinkUrl);

        return dbModel;
    }

    public final ObservableString2 title = new ObservableString2();
    public final ObservableString2 body = new ObservableString2();
    public final ObservableString2 deepLinkUrl = new ObservableString2();
}
