/*
 * Gives the wallet activities a shared layout: a toolbar described by a lazily created
 * ToolbarConfig and a container that holds one screen fragment. inflateGenericLayout must run
 * before showBackArrowOnToolbar, because the toolbar becomes the action bar only there. Subclasses
 * take the toolbar's home arrow by overriding onToolbarHomeClicked. As an Observable, the activity
 * keeps its property listeners in a PropertyChangeRegistry.
 */
package com.pelvitec.eleven.sevenwallet.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.databinding.SdwActivityGenericBinding;
import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;

/**
 * Base of the wallet activities: a toolbar driven by a ToolbarConfig above one screen. The
 * activities are their layouts' observable vm.
 */
public class SdwBaseActivity extends AppCompatActivity implements Observable {

    /**
     * Holds the listeners that bindings add when this activity is set as their vm.
     */
    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    public PermissionHelper permissionHelper;

    public ISdwAlertDialogUtils sdwAlertDialogUtils;

    private ToolbarConfig toolbarConfig;

    private SdwActivityGenericBinding binding;

    /**
     * Created on first use and kept afterwards, so the layout binding and the subclass share one
     * config.
     */
    public ToolbarConfig getToolbarConfig() {
        if (toolbarConfig == null) {
            toolbarConfig = new ToolbarConfig(this);
        }
        return toolbarConfig;
    }

    /**
     * Shows the toolbar layout with the screen in its container.
     */
    public void inflateGenericLayout(Fragment screen) {
        binding = DataBindingUtil.setContentView(this, R.layout.sdw_activity_generic);
        // The activity passes itself as the layout's vm, which is why it implements Observable.
        binding.setVm(this);
        binding.setToolbarConfig(getToolbarConfig());
        // Until this runs, getSupportActionBar() may be null, and showBackArrowOnToolbar then does
        // nothing.
        setSupportActionBar(binding.sdwToolbar);
        // commitNow runs the transaction before returning, so the screen's view exists once this
        // method ends.
        getSupportFragmentManager().beginTransaction().replace(R.id.screenContainer, screen).commitNow();
    }

    public void showBackArrowOnToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(getToolbarConfig().backEnabled.get());
        }
    }

    /**
     * The toolbar's back arrow; true when the activity handled it.
     */
    public boolean onToolbarHomeClicked() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is intercepted, and only when the subclass handles it; everything
        // else goes to AppCompatActivity.
        if (item.getItemId() == android.R.id.home && onToolbarHomeClicked()) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
