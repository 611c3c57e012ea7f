package app.core.network.manager.state;

import androidx.databinding.ObservableBoolean;

import com.ralsator.android.R;
import com.ralsator.android.secommon.util.ApplicationReferenceUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * App-wide state of the connection to the servers: whether the API reports itself offline and
 * whether the signed-in account was disabled. Screens bind to both flags.
 */
@Singleton
public class NetworkManagerState {

    public final ObservableBoolean apiOffline = new ObservableBoolean(false);
    public final ObservableBoolean accountIsDisabled = new ObservableBoolean(false);

    @Inject
    public NetworkManagerState() {
    }

    public ObservableBoolean getApiOffline() {
        return apiOffline;
    }

    public ObservableBoolean getAccountIsDisabled() {
        return accountIsDisabled;
    }

    /**
     * The title and text the account-suspended screen shows.
     */
    public String getDisabledAccountTitle() {
        return ApplicationReferenceUtil.Companion.getApplication().getString(R.string.account_is_disabled_title);
    }

    public String getDisabledAccountDescription() {
        return ApplicationReferenceUtil.Companion.getApplication().getString(R.string.account_is_disabled_description);
    }
}
