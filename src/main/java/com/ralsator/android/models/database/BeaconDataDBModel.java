/*
 * Turns a PushNotificationResponseDM into bindable title, body and deep link strings, which
 * AccountDBModel stores in beaconData.
 */
package com.ralsator.android.models.database;

import com.ralsator.android.models.domain.PushNotificationResponseDM;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

public class BeaconDataDBModel extends BaseDBModel {

    /**
     * Returns null for null input. A missing extraData gives a null deepLinkUrl instead of
     * failing. The fields below are initialised at construction, so they exist before set is
     * called even though they are declared later.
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

    public final ObservableString title = new ObservableString();
    public final ObservableString body = new ObservableString();
    public final ObservableString deepLinkUrl = new ObservableString();
}
