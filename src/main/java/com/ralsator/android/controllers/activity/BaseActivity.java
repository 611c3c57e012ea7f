package com.ralsator.android.controllers.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.PropertyChangeRegistry;
import androidx.navigation.fragment.NavHostFragment;

import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.databinding.ActivityGenericBinding;
import com.ralsator.android.models.domain.ToolbarConfig;

import app.core.network.manager.state.NetworkManagerState;

import javax.inject.Inject;

/**
 * Base of the app's own activities: the generic layout (toolbar over one screen container), the
 * toolbar settings the layout binds to, the server state (API offline, account disabled) and, for
 * activities driven by a navigation graph, the graph host in the container.
 */
public class BaseActivity extends AppCompatActivity implements Observable {

    /**
     * The server state; the layouts read it as the activity's network manager.
     */
    @Inject
    protected NetworkManagerState accountStatus;

    protected ActivityGenericBinding genericBinding;
    protected final ObservableBoolean loading = new ObservableBoolean(false);
    private ToolbarConfig toolbarConfig;
    private NavHostFragment navHostFragment;
    private transient PropertyChangeRegistry callbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationComponent2.getInstance().inject(this);
    }

    public NetworkManagerState getNetworkManager() {
        return accountStatus;
    }

    public NetworkManagerState lookupData() {
        return accountStatus;
    }

    /**
     * Created on first use, so a subclass may read it before or after its layout is set.
     */
    public ToolbarConfig getToolbarConfig() {
        if (toolbarConfig == null) {
            toolbarConfig = new ToolbarConfig(this);
        }
        return toolbarConfig;
    }

    /**
     * Sets the generic layout as the content and its toolbar as the action bar.
     */
    protected ActivityGenericBinding setupToolbar() {
        genericBinding = DataBindingUtil.setContentView(this, R.layout.activity_generic);
        genericBinding.setVm(this);
        genericBinding.setToolbarConfig(getToolbarConfig());
        setSupportActionBar(genericBinding.genericactivityToolbar);
        return genericBinding;
    }

    protected void initToolbar() {
        setupToolbar();
    }

    protected void setupLayout() {
        setupToolbar();
    }

    protected void initViews() {
        setupToolbar();
    }

    /**
     * The container every screen of this activity is placed in.
     */
    public Integer getContainerId() {
        return R.id.screenContainer;
    }

    public int getToolbarViewHeight() {
        return genericBinding != null ? genericBinding.genericactivityToolbar.getHeight() : 0;
    }

    public void setLoading(boolean loading) {
        this.loading.set(loading);
    }

    public boolean isLoading() {
        return loading.get();
    }

    /**
     * Puts a host for the given navigation graph in the container; its start destination is
     * shown.
     */
    public void setNavGraph(int graphId) {
        navHostFragment = NavHostFragment.create(graphId);
        getSupportFragmentManager().beginTransaction()
                .replace(getContainerId(), navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commitNow();
    }

    public void navigateTo(int destinationId, Bundle args) {
        if (navHostFragment != null) {
            navHostFragment.getNavController().navigate(destinationId, args);
        }
    }

    public void requestPermissionsAdapted(String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    /**
     * The toolbar's home button goes back. Returns whether the click was handled.
     */
    protected boolean onToolbarHomeClicked() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && onToolbarHomeClicked()) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The layouts bind to the activity itself (its network state and loading flag), so it is an
     * Observable for them.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new PropertyChangeRegistry();
            }
        }
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.notifyCallbacks(this, fieldId, null);
    }
}
