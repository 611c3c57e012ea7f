package app.core.common.facades;

import com.ralsator.android.models.database.PointStreaksDBModel;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the member's point streaks of the older version as one observable, in memory like the
 * other legacy facades: the current app loads its streaks through its own repository.
 * No client serves the older location-keyed streaks (PointStreakResponseSM; the current app's
 * PointStreaksService is keyed by language and answers another model), so a fetch completes with
 * the streaks held here.
 */
@Singleton
public class PointStreakFacade {

    private final PointStreaksDBModel.Observable model = new PointStreaksDBModel.Observable();
    private final AtomicBoolean fetching = new AtomicBoolean(false);

    @Inject
    public PointStreakFacade() {
    }

    public PointStreaksDBModel.Observable pointStreakData() {
        return model;
    }

    public PointStreaksDBModel.Observable getObservableModel() {
        return model;
    }

    /** A fetch may start while no other is running. */
    public boolean canFetch() {
        return !fetching.get();
    }

    /** Fetches the streaks for the location and runs the callback when done. */
    public void fetchPointStreaks(Runnable done, double latitude, double longitude) {
        load(streaks -> done.run(), latitude, longitude);
    }

    /** Fetches the streaks for the location and hands the held streaks to the callback. */
    public void load(Consumer<PointStreaksDBModel> done, double latitude, double longitude) {
        if (!fetching.compareAndSet(false, true)) return;
        try {
            done.accept(model.get());
        } finally {
            fetching.set(false);
        }
    }
}
