/*
 * Abstract type for the activity-scoped component. It combines ActivityInjector and
 * CustomScannerInjector with Hilt's ActivityComponent marker, plus the entry points for activity
 * ViewModel factories and for building fragment components. BaseHiltActivity's cast to
 * ActivityInjector relies on the activity component implementing it.
 */
package app.injection2;

import app.ui.base2.CustomScannerInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements
        ActivityInjector, CustomScannerInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
