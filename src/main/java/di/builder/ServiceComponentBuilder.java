/*
 * Builder contract for a Hilt ServiceComponent; the service setter returns the builder for
 * chaining.
 */
package di.builder;

import android.app.Service;
import dagger.hilt.android.components.ServiceComponent;

public interface ServiceComponentBuilder {
    ServiceComponentBuilder service(Service service);
    ServiceComponent build();
}
