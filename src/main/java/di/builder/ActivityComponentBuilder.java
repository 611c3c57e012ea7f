/*
 * Builder contract for a Hilt ActivityComponent; the setter returns the builder so calls can be
 * chained.
 */
package di.builder;

import android.app.Activity;
import dagger.hilt.android.components.ActivityComponent;

public interface ActivityComponentBuilder {

    ActivityComponentBuilder activity(Activity activity);

    ActivityComponent build();
}
