/*
 * Base for view models: it exposes a loadingState observable for binding, holds navigation and
 * helper fields that subclasses use, and defines no-op lifecycle hooks that screens call. The
 * constructor injects through the application component, so each subclass is injected before its
 * own constructor body runs.
 */
package com.ralsator.android.models.view;

import androidx.databinding.ObservableField;

import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.domain.ToolbarConfig;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.utilities.data.RefreshType;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.models.database.BaseDBModel;

import core.data.remote.api.model.ComparableItem;

public abstract class SvelBaseViewModel extends BaseDBModel implements ComparableItem {

  protected NavigationManager navigationManager;
  protected MixpanelHelper mixpanelHelper;

  /**
   * Starts as NONE so bound views have a value before any load begins.
   */
  public ObservableField<LoadingState> loadingState = new ObservableField<>(LoadingState.NONE);

  public SvelBaseViewModel() {
    // Runs before any subclass constructor body, so subclasses can read injected fields in their
    // own constructors.
    ApplicationComponent2.getInstance().inject(this);
  }

  public void onCreate(Screen screenView) {
      Logger.log("SvelBaseViewModel");
  }

  public void onStart() {
    // Each start fires a change for property id 3, so observers of that id read it again.
    notifyPropertyChanged(3);
  }

  public void onStop() {
  }

  public void onPaused() {
  }

  public void onDestroy() {
  }

  public void refreshData(RefreshType refreshType) {
  }

  public void configureToolbar(ToolbarConfig toolbarConfig){}

  public interface LoadingStateListener {
    void onLoadingStateChanged(LoadingState loadingState);
  }


}
