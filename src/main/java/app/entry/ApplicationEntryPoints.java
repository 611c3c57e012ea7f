package app.entry;

import app.di.ServicesModule;
import app.di2.DataModule;

/**
 * Entry points that application code looks up on the application context
 * (EntryPointAccessors.fromApplication / EntryPoints.get). The singleton component implements
 * Accessor, so each lookup is a cast of the component.
 */
public interface ApplicationEntryPoints {
  interface Accessor extends DataModule.StoreAnalyticsManagerProvider,
      ServicesModule.MixpanelProvider {
  }
}
