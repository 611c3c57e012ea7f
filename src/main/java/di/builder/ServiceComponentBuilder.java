package di.builder;

import android.app.Service;

public interface ServiceComponentBuilder {
    /**
     * Returns the builder, so the service can be chained before build().
     */
    ServiceComponentBuilder service(Service service);
    wt.d_2 build();
}
