package shared.app.core.facades;

import com.ralsator.android.models.database.TransferTokenDBModel;
import com.ralsator.android.models.server.TransferTokenResponseSM;

import common.framework.android.lib.api.callback.ApiResult;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.ui.kit.core.network.callback.ResponseCallback;

/**
 * Gets the one-time token a promotion hands to a partner site with the member. No file names the
 * service that issues it, so no token is had here: a load completes at once without one, and the
 * promotion opens nothing (its busy state clears).
 */
@Singleton
public class TransferTokenFacade {

    @Inject
    public TransferTokenFacade() {
    }

    public void loadTransferToken(ResponseCallback<TransferTokenDBModel, TransferTokenResponseSM> callback) {
        callback.onCompletion(new ApiResult<>(null, new TransferTokenResponseSM()));
    }

    /** A load completes at once, so none is ever pending. */
    public void cancelLoad() {
    }
}
