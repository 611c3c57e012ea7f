/*
 * Rebate activity with a close-icon toolbar. While a RebateFragment is attached, back shows a
 * confirmation dialog instead of leaving.
 */
package com.ralsator.android.controllers.activity;

import android.os.Bundle;

import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.RebateFragment;

import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.managers.AlertDialogManager.DialogButton;
import com.ralsator.android.managers.AlertDialogManager.DialogButtons;
import com.ralsator.android.managers.AlertDialogManager.DialogHeader;

import java.util.List;

public class RebateActivity extends BaseActivity2 {

    /**
     * Injected in onCreate and used only by showRebateDialog.
     */
    AlertDialogManager alertDialogManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationComponent2.getComponent().inject(this);
        Logger.logScreen("RebateActivity");
        setupToolbar();
        getToolbarConfig().restoreDefaults();
        getToolbarConfig().backEnabled.set(true);
        // The up indicator becomes a close icon only when an action bar exists.
        if (getSupportActionBar() != null)
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
    }

    /**
     * The positive button calls the inherited back directly, bypassing this class's override, so
     * confirming leaves without reopening the dialog. The negative button only dismisses it.
     */
    private void showRebateDialog() {
        final DialogHeader header = new DialogHeader(R.string.rebate_dialog_title_text, R.string.rebate_dialog_description_text);
        final DialogButton positive = new DialogButton(R.string.rebate_dialog_postive_text, (dialog, which) -> super.onBackPressed());
        final DialogButton negative = new DialogButton(R.string.feedback_form_cancel_negative_button, (dialog, which) -> dialog.dismiss());
        final DialogButtons dialogButtons = new DialogButtons(positive, negative);
        alertDialogManager.showDialog(this, header, dialogButtons);
    }

    @Override
    public void onBackPressed() {
        // The first RebateFragment found shows the dialog and stops. Without one, the default back
        // runs.
        final List<androidx.fragment.app.Fragment> fragments = getSupportFragmentManager().getFragments();
        for (androidx.fragment.app.Fragment fragment : fragments) {
            if (fragment instanceof RebateFragment) {
                showRebateDialog();
                return;
            }
        }
        super.onBackPressed();
    }
}
