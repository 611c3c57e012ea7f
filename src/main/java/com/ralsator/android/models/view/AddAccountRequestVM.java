/*
 * View model that exposes the fields of an add-account request as observable properties for data
 * binding, and starts the request. Each property owns no value: its accessor reads and writes the
 * matching field on mAddAccountRequestSM, so that request object is the single store the UI edits
 * and the task later sends. Both constructors fill the injected fields through the application
 * component before touching the request. Two properties have side effects: reading country writes
 * a default into the request, and acceptedTerms picks which terms flag to use from the current
 * country. For that reason, country should be set before acceptedTerms. sendRequest hands this
 * view model and a callback to a task that is started on the main thread.
 */
package com.ralsator.android.models.view;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.server.AccountResponseSM;
import com.ralsator.android.models.server.AddAccountRequestSM;

import com.ralsator.android.mco.model.AccountDAO;
import com.ralsator.android.facades.AppConfigFacade;
import shared.app.core.dto.AccountDTO;
import core.app.base.managers.AuthTokenManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import shared.app.core.managers.UserLogoutManager;
import app.remote.AccountRestClient;
import common.app.core.network.AuthRestClient;
import common.helper.app.util.CountryUtils;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.MixpanelHelper;
import shared.common.toolkit.core.binding.ObservableProperty;
import app.platform.sdk.base.dates.DateFormatter;
import app.common.core.base.prefs.Prefs;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class AddAccountRequestVM {

    /**
     * Written to the log by both constructors.
     */
    private static final String TAG = "AddAccountRequestVM";

    /**
     * Backing store for every property below; the one-argument constructor replaces the injected
     * instance with the caller's request.
     */
    @Inject
    AddAccountRequestSM mAddAccountRequestSM;

    @Inject
    LoadingSpinnerDialogManager mLoadingSpinnerDialogManager;

    @Inject
    AccountRestClient mAccountRestClient;

    @Inject
    AccountDAO mAccountDAO;

    @Inject
    AccountDTO mAccountDTO;

    @Inject
    AuthRestClient mAuthRestClient;

    @Inject
    Prefs mPrefs;

    @Inject
    AuthTokenManager mAuthTokenManager;

    @Inject
    MixpanelHelper mMixpanelHelper;

    @Inject
    AppConfigFacade appConfigFacade;

    @Inject
    ObservableField<AccountDBModel> user;

    @Inject
    UserLogoutManager mUserLogoutManager;

    /**
     * Given to the task in sendRequest together with this view model, to receive the server's
     * account response.
     */
    public interface IResponseCallback {
        void onResponse(AccountResponseSM accountResponseSM);
    }

    /**
     * Like most properties here, email passes get and set straight through to the field of the
     * same name on the request. No copy or validation happens in between, so a binding edit
     * changes the request at once.
     */
    public final ObservableProperty<String> email = new ObservableProperty<>(new ObservableProperty.PropertyAccessor<String>() {

        @Override
        public String get() {
            return mAddAccountRequestSM.email;
        }

        @Override
        public void set(String value) {
            mAddAccountRequestSM.email = value;
        }
    });

    public final ObservableProperty<String> emailSecondary = new ObservableProperty<>(new ObservableProperty.PropertyAccessor<String>() {

        @Override
        public String get() {
            return mAddAccountRequestSM.emailSecondary;
        }

        @Override
        public void set(String value) {
            mAddAccountRequestSM.emailSecondary = value;
        }
    });

    public final ObservableProperty<String> password = new ObservableProperty<>(new ObservableProperty.PropertyAccessor<String>() {

        @Override
        public String get() {
            return mAddAccountRequestSM.password;
        }

        @Override
        public void set(String value) {
            mAddAccountRequestSM.password = value;
        }
    });

    public final ObservableProperty<String> facebookUserId = new ObservableProperty<>(new ObservableProperty.PropertyAccessor<String>() {

        @Override
        public String get() {
            return mAddAccountRequestSM.facebookUserId;
        }

        @Override
        public void set(String value) {
            mAddAccountRequestSM.facebookUserId = value;
        }
    });

    public final ObservableProperty<String> firstName = new ObservableProperty<>(new ObservableProperty.PropertyAccessor<String>() {

        @Override
        public String get() {
            return mAddAccountRequestSM.firstName;
        }

        @Override
        public void set(String value) {
            mAddAccountRequestSM.firstName = value;
        }
    });

    public final ObservableProperty<String> lastName = new ObservableProperty<>(new ObservableProperty.PropertyAccessor<String>() {

        @Override
        public String get() {
            return mAddAccountRequestSM.lastName;
        }

        @Override
        public void set(String value) {
            mAddAccountRequestSM.lastName = value;
        }
    });

    public final ObservableProperty<String> country = new ObservableProperty<>(new ObservableProperty.PropertyAccessor<String>() {

        @Override
        public String get()
        {
            // isEmpty catches both null and "". The default is written back into the request, not
            // just returned, so merely reading country (acceptedTerms does this) fixes a country
            // value that will be sent even if the user never picked one.
            if (TextUtils.isEmpty(mAddAccountRequestSM.country))
            {
                mAddAccountRequestSM.country = CountryUtils.getDefaultCountry();
            }
            return mAddAccountRequestSM.country;
        }

        @Override
        public void set(String value) {
            mAddAccountRequestSM.country = value;
        }
    });

    public final ObservableProperty<String> accessToken = new ObservableProperty<>(new ObservableProperty.PropertyAccessor<String>() {

        @Override
        public String get() {
            return mAddAccountRequestSM.accessToken;
        }

        @Override
        public void set(String value) {
            mAddAccountRequestSM.accessToken = value;
        }
    });

    public final ObservableProperty<String> provider = new ObservableProperty<>(new ObservableProperty.PropertyAccessor<String>() {

        @Override
        public String get() {
            return mAddAccountRequestSM.provider;
        }

        @Override
        public void set(String value) {
            mAddAccountRequestSM.provider = value;
        }
    });

    public final ObservableProperty<DateTime> birthDate = new ObservableProperty<>(new ObservableProperty.PropertyAccessor<DateTime>() {

        @Override
        public DateTime get()
        {
            // The birth date is kept in the request as a formatted string; this getter parses it
            // on each read, and the setter formats on each write.
            return DateFormatter.parse(mAddAccountRequestSM.birthdate);
        }

        @Override
        public void set(DateTime value) {
            mAddAccountRequestSM.birthdate = DateFormatter.format(value);
        }
    });

    /**
     * The property name differs from the request field: mobilePhone is stored in phoneNumber.
     */
    public final ObservableProperty<String> mobilePhone = new ObservableProperty<>(new ObservableProperty.PropertyAccessor<String>() {

        @Override
        public String get() {
            return mAddAccountRequestSM.phoneNumber;
        }

        @Override
        public void set(String value) {
            mAddAccountRequestSM.phoneNumber = value;
        }
    });

    public final ObservableProperty<String> postalCode = new ObservableProperty<>(new ObservableProperty.PropertyAccessor<String>() {

        @Override
        public String get() {
            return mAddAccountRequestSM.postalCode;
        }

        @Override
        public void set(String value) {
            mAddAccountRequestSM.postalCode = value;
        }
    });

    public final ObservableProperty<String> inviteCode = new ObservableProperty<>(new ObservableProperty.PropertyAccessor<String>() {

        @Override
        public String get() {
            return mAddAccountRequestSM.inviteCode;
        }

        @Override
        public void set(String value) {
            mAddAccountRequestSM.inviteCode = value;
        }
    });

    public final ObservableProperty<Boolean> acceptsCaCommunications = new ObservableProperty<Boolean>(new ObservableProperty.PropertyAccessor<Boolean>() {

        @Override
        public Boolean get() {
            // A null flag reads as false, which also avoids unboxing null; the setter still stores
            // null as given.
            return mAddAccountRequestSM.acceptsCaCommunications != null && mAddAccountRequestSM.acceptsCaCommunications;
        }

        @Override
        public void set(Boolean value) {
            mAddAccountRequestSM.acceptsCaCommunications = value;
        }
    });

    public final ObservableProperty<Boolean> acceptedTerms = new ObservableProperty<Boolean>(new ObservableProperty.PropertyAccessor<Boolean>() {

        @Override
        public Boolean get() {
            // Locale.US.getCountry() is "US". Calling country.get() may first apply the default
            // country. Any other code, for example "CA", reads the second flag.
            if (Locale.US.getCountry().equals(country.get())) {
                return mAddAccountRequestSM.acceptsUsTerms != null && mAddAccountRequestSM.acceptsUsTerms;
            } else {
                return mAddAccountRequestSM.acceptsCaTerms != null && mAddAccountRequestSM.acceptsCaTerms;
            }
        }

        @Override
        public void set(Boolean value) {
            // At most one of the two flags is ever non-null after a set. Example: with country
            // "US", set(true) gives acceptsUsTerms=true and acceptsCaTerms=null. If country then
            // changes to "CA", get() reads acceptsCaTerms and returns false. A null value clears
            // both flags.
            if (value == null) {
                mAddAccountRequestSM.acceptsUsTerms = null;
                mAddAccountRequestSM.acceptsCaTerms = null;
            } else if (Locale.US.getCountry().equals(country.get())) {
                mAddAccountRequestSM.acceptsUsTerms = value;
                mAddAccountRequestSM.acceptsCaTerms = null;
            } else {
                mAddAccountRequestSM.acceptsUsTerms = null;
                mAddAccountRequestSM.acceptsCaTerms = value;
            }
        }
    });

    public final ObservableProperty<String> linkCard = new ObservableProperty<>(new ObservableProperty.PropertyAccessor<String>() {

        @Override
        public String get() {
            return mAddAccountRequestSM.linkCard;
        }

        @Override
        public void set(String value) {
            mAddAccountRequestSM.linkCard = value;
        }
    });

    /**
     * Injection must run before the assignment below; otherwise the injected request would
     * overwrite the caller's one. The postal code of the passed request is always cleared to "".
     */
    public AddAccountRequestVM(AddAccountRequestSM addAccountRequestSM) {
        Logger.log(TAG);

        ApplicationComponent2.getAppComponent().inject(this);

        mAddAccountRequestSM = addAccountRequestSM;

        mAddAccountRequestSM.postalCode = "";
    }

    /**
     * Uses the injected request. injection has to come first, or mAddAccountRequestSM would still
     * be null when postalCode is written.
     */
    public AddAccountRequestVM() {
        Logger.log(TAG);

        ApplicationComponent2.getAppComponent().inject(this);

        mAddAccountRequestSM.postalCode = "";
    }

    /**
     * The task is built on the calling thread. It is then posted to the main looper, because an
     * AsyncTask must be started from the main thread. This also means sendRequest returns before
     * the task has begun.
     */
    public void sendRequest(final IResponseCallback responseCallback) {
        final AddAccountRequestTask addAccountRequestTask = new AddAccountRequestTask(this, responseCallback);

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Starts the task through the monitoring library's AsyncTask wrapper rather than
                // calling execute on the task directly.
                AsyncTaskInstrumentation.execute(addAccountRequestTask);
            }
        });
    }
}
