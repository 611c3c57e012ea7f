package lib.app.core.facades;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The account-verification view model's combine-accounts facade. The view model calls none of its
 * requests; the combine flow's state and requests are CombineAccountsManager's.
 */
@Singleton
public class CombineAccountFacade {

    @Inject
    public CombineAccountFacade() {
    }
}
