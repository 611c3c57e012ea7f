/*
 * Combines the service injector, Hilt's service component and the GeneratedComponent marker into
 * one abstract base.
 */
package app.injection2;

import app.service.ServiceInjector;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements ServiceInjector,
        ServiceComponent,
        GeneratedComponent {
}
