package com.pelvitec.eleven.sevenwallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.ui.screen.AddGiftCardScreen;

import java.util.List;

/**
 * Hosts the gift-card adding screen: onCreate injects dependencies, inflates an AddGiftCardScreen
 * into the shared layout and sets a titled toolbar with a back arrow. Activity results and
 * permission results arrive at this activity and are handed on only to fragments that are
 * AddGiftCardScreen instances.
 */
public class AddGiftCardActivity extends SdwBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ApplicationComponent.getInstance().inject(this);
        inflateGenericLayout(new AddGiftCardScreen());
        setToolBar();
    }

    private void setToolBar() {
        getToolbarConfig().title.set(R.string.add_seven_eleven_gift_card);
        getToolbarConfig().backEnabled.set(true);
        showBackArrowOnToolbar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the activity rather than the fragment, so each AddGiftCardScreen among the
        // current fragments gets the call, and two such fragments would both receive it.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment: fragments) {
            if (fragment instanceof AddGiftCardScreen) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded the same way, after the base activity's handler has
        // run.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment: fragments) {
            if (fragment instanceof AddGiftCardScreen) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
