package base.app.core.facades;

import com.ralsator.android.models.database.DealsCategoryListDBModel;

import java.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the deal categories of the legacy deals feed as one observable, in memory like the other
 * legacy deal facades: no code names the categories' path, so nothing is read from a server.
 */
@Singleton
public class DealsCategoryFacade {

    private final DealsCategoryListDBModel.Observable model = new DealsCategoryListDBModel.Observable();

    @Inject
    public DealsCategoryFacade() {
    }

    public DealsCategoryListDBModel.Observable getObservableModel() {
        return model;
    }

    /** The same observable, as the category pages read it. */
    public DealsCategoryListDBModel.Observable getCategory() {
        return model;
    }

    /**
     * The callback gets the held categories; the store's id selects nothing, as no server is
     * asked.
     */
    public void loadCategories(Consumer<DealsCategoryListDBModel> callback, Integer storeId) {
        callback.accept(model.get());
    }
}
