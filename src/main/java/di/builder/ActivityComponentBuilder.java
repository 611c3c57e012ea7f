package di.builder;

import android.app.Activity;

public interface ActivityComponentBuilder {

    /**
     * Returns the builder, so the activity can be chained before build().
     */
    ActivityComponentBuilder activity(Activity activity);

    wt.a_2 build();
}
