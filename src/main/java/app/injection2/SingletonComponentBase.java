/*
 * Abstract type for the application-wide component. It joins the MainApplication injector that
 * BaseHiltApplication casts to with several InjectionInterface and accessor interfaces for
 * reaching singletons from outside injection. It also adds Hilt's entry points for building
 * activity-retained and service components, and the FragmentGetContextFix entry point tied to the
 * flag the base fragments read into componentContextReady.
 */
package app.injection2;

import app.entry.ApplicationEntryPoints;
import app.entry.SingletonEntryPoints;
import com.ralsator.android.controllers.application.AppGraphEntryPoint;
import com.ralsator.android.secommon.managers.AgeVerifyManager;
import com.ralsator.android.secommon.util.UserLoginStatusUtil;
import com.ralsator.android.secommon.util.timertask.BarcodeRefreshTimerTask;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class SingletonComponentBase implements
        ApplicationInjector,
        ApplicationEntryPoints.Accessor,
        AgeVerifyManager.InjectionInterface,
        UserLoginStatusUtil.InjectionInterface,
        BarcodeRefreshTimerTask.InjectionInterface,
        SingletonEntryPoints.Accessor,
        AppGraphEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {
}
