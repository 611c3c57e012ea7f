package lib.app.core.facades;

import com.google.gson.Gson;
import com.ralsator.android.controllers.application.AppGraphEntryPoint;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.models.server.CombineAccountsSM;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.EntryPointAccessors;
import okhttp3.ResponseBody;
import retrofit2.Response;
import services.AccountUpdateService;

/**
 * The combine-accounts requests (the account-verification view model calls none of them; the flow's
 * state is CombineAccountsManager's): the look-up and code requests of the combine-accounts view
 * models go to the app's merge calls (v4/users/me/merge/...), whose answers are read as
 * CombineAccountsSM.
 */
@Singleton
public class CombineAccountFacade {

    @Inject
    public CombineAccountFacade() {
    }

    /** The app's merge calls, on the Hilt graph's REST client. */
    public AccountUpdateService getMergeService() {
        return EntryPointAccessors.fromApplication(AppInjector.getAppContext(), AppGraphEntryPoint.class)
                .accountUpdateService();
    }

    /** A merge call's answer: its body's fields, with the status and errors of the response. */
    public CombineAccountsSM readResult(Response<ResponseBody> response) {
        CombineAccountsSM result = null;
        ResponseBody body = response.body();
        if (body != null) {
            try {
                result = new Gson().fromJson(body.string(), CombineAccountsSM.class);
            } catch (IOException | RuntimeException e) {
                result = null;
            }
        }
        if (result == null) result = new CombineAccountsSM();
        result.setupStatus(response);
        return result;
    }
}
