/*
 * Shows one data-binding layout bound to a BaseDialogViewModel, both given through setContent
 * before the dialog is shown. onCreate hands the dialog to the view model and calls its onCreate.
 * onCreateView inflates the layout, passes the view model to the binding's setVm found by
 * reflection, makes the dialog the lifecycle owner, and then calls the view model's onCreateView.
 * onStart sizes the window to dialogWidth wide and to its content's height.
 */
package app.common.lib.core.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import java.lang.reflect.Method;

/**
 * A dialog whose content is one data-binding layout bound to a {@link BaseDialogViewModel}; the
 * layout and the view model are set before it is shown.
 */
public class BaseDialog extends DialogFragment {

    private int layoutId;
    private BaseDialogViewModel viewModel;
    private ViewDataBinding binding;
    /**
     * Read only in onStart, so a width set before the dialog starts takes effect; the default
     * wraps the content.
     */
    private int dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public void setContent(int layoutId, BaseDialogViewModel viewModel) {
        this.layoutId = layoutId;
        this.viewModel = viewModel;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public BaseDialogViewModel getViewModel() {
        return viewModel;
    }

    /** The window's width, e.g. -1 (match parent) for the full width. */
    public void setDialogWidth(int width) {
        this.dialogWidth = width;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (viewModel == null) {
            // Recreated by the system without its content: nothing to show.
            dismissAllowingStateLoss();
            return;
        }
        viewModel.setDialog(this);
        viewModel.onCreate();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (viewModel == null) {
            return null;
        }
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The window feature has to be requested before the window gets its content, which is
            // why this comes before the layout is inflated and returned.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        setVm(binding, viewModel);
        // With the dialog as lifecycle owner, observable data in the layout updates the views only
        // while the dialog is alive.
        binding.setLifecycleOwner(this);
        viewModel.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Each binding declares its own setVm for its own view model type. */
    private static void setVm(ViewDataBinding binding, BaseDialogViewModel viewModel) {
        // The first public setVm taking one parameter that the view model is an instance of is
        // used; if none matches, the binding is left without a view model and no error is raised.
        for (Method method : binding.getClass().getMethods()) {
            if (method.getName().equals("setVm") && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0].isInstance(viewModel)) {
                try {
                    method.invoke(binding, viewModel);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }
}
