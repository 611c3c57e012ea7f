package common.app.core.facade;

import com.ralsator.android.models.database.ReferAFriendDBModel;
import com.ralsator.android.models.server.ReferAFriendResponseSM;

import app.ui.kit.core.network.callback.ResponseCallback;
import common.framework.android.lib.api.callback.ApiResult;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the invite-a-friend page (referral code, invite and landing page) as one observable. Like
 * the other facades of the older version, the model lives in memory only: no client serves the
 * page, so a load reports the held model with no response.
 */
@Singleton
public class ReferAFriendFacade {

    private final ReferAFriendDBModel.Observable dbModel = new ReferAFriendDBModel.Observable();

    @Inject
    public ReferAFriendFacade() {
    }

    public ReferAFriendDBModel.Observable getDbModel() {
        return dbModel;
    }

    /** The held page is the local one. */
    public void loadLocal() {
        dbModel.notifyChange();
    }

    public void loadFromWeb(ResponseCallback<ReferAFriendDBModel, ReferAFriendResponseSM> callback, String queryParameter) {
        callback.onCompletion(new ApiResult<>(dbModel.get(), null));
    }
}
