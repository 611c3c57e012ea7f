package com.ralsator.android.managers;

import app.core.common.facades.LocationPrefsFacade;
import com.ralsator.android.models.server.BaseResponseSM;
import com.ralsator.android.utilities.data.DataCallback;
import com.ralsator.android.sedatalayer.models.response.DataResult;

/**
 * The GCM registration's name for the device record's token calls; the work is LocationPrefsFacade's.
 */
public class TokenRegistrationService {

    private final LocationPrefsFacade devices;

    public TokenRegistrationService(LocationPrefsFacade devices) {
        this.devices = devices;
    }

    /** Sends the token, with the location setting only when it is non-null. */
    public void register(String token, Boolean locationEnabled) {
        devices.saveSetting(token, locationEnabled);
    }

    /** Reads the device record back; the callback gets its status as the response. */
    public void unregister(DataCallback<Void, BaseResponseSM> callback) {
        devices.load(result -> callback.onCompletion(new DataResult<>(null, result.getError())));
    }
}
