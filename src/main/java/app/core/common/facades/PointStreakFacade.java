package app.core.common.facades;

import com.ralsator.android.models.database.PointStreaksDBModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the member's point streaks of the older version as one observable, in memory like the
 * other legacy facades: the current app loads its streaks through its own repository.
 */
@Singleton
public class PointStreakFacade {

    private final PointStreaksDBModel.Observable model = new PointStreaksDBModel.Observable();

    @Inject
    public PointStreakFacade() {
    }

    public PointStreaksDBModel.Observable pointStreakData() {
        return model;
    }
}
