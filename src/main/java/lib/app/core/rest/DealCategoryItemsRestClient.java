package lib.app.core.rest;

/**
 * The deal category items' REST client the deal category view model holds; it makes no call of
 * its own (the items come through DealCategoryItemsFacade).
 */
public class DealCategoryItemsRestClient {
}
