/*
 * Creates a dialog of a caller-chosen class by reflection, gives it a layout and view model, then
 * shows it on the given fragment manager and returns it.
 */
package base.shared.core.common.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.common.lib.core.ui.dialog.BaseDialog;
import app.common.lib.core.ui.dialog.BaseDialogViewModel;

/**
 * Shows a {@link BaseDialog} of the given class on the given layout and view model.
 */
public class CustomDialogManager {

    public DialogFragment showDialog(FragmentManager fragmentManager, int layoutId,
                                     BaseDialogViewModel viewModel, Class<? extends BaseDialog> dialogClass) {
        BaseDialog dialog;
        try {
            // The class needs an accessible no-argument constructor; any reflective failure
            // becomes an IllegalArgumentException carrying the class name.
            dialog = dialogClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(dialogClass.getName(), e);
        }
        dialog.setContent(layoutId, viewModel);
        // The simple class name is the fragment tag, so two dialogs of one class share a tag.
        dialog.show(fragmentManager, dialogClass.getSimpleName());
        return dialog;
    }
}
