/*
 * Wraps FiltersDialogVM in a Dialog. The constructor inflates the filter layout, binds the view
 * model to it and hands both to the view model, and the public getters and setters pass straight
 * through to the view model's selection. show() records the selection before the dialog appears,
 * and the dismiss listener compares the selection at close against that record. A selection set
 * before show() therefore becomes the baseline and is never reported.
 */
package common.mobile.app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralsator.android.R;
import com.ralsator.android.databinding.FilterScreenBinding;
import com.ralsator.android.models.view.FiltersDialogVM;

import java.util.ArrayList;
import java.util.List;

/**
 * The store locator's feature filter: a full-screen dialog listing the store features of the
 * user's country (FiltersDialogVM), each one checked on or off. When it closes with another set
 * of features selected than it opened with, the listener hears how many are selected now.
 */
public class StoreFilterDialog extends Dialog {

    public interface Listener {
        void onSelectedFeatureSetChanged(int numFeatures);
    }

    private final FiltersDialogVM viewModel;
    private Listener listener;
    /**
     * Empty until the first show(), which replaces it with the list the view model returns.
     */
    private List<String> shownWith = new ArrayList<>();

    public StoreFilterDialog(Context context) {
        super(context, android.R.style.Theme_Material_Light_NoActionBar);
        viewModel = new FiltersDialogVM();
        // Inflated with no parent and not attached, because the root is set as the dialog's
        // content afterwards.
        FilterScreenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.filter_screen, null, false);
        binding.filterRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.setVm(viewModel);
        viewModel.onCreate(this, binding);
        setContentView(binding.getRoot());
        setOnDismissListener(dialog -> {
            List<String> selected = getSelectedFeatureIds();
            // The two containsAll checks compare the lists as sets, ignoring order and duplicates:
            // opened with [a, b] and closed with [b, a] reports nothing, while closed with [a]
            // reports 1. With no listener set, the change is not reported.
            if (listener != null && !(selected.containsAll(shownWith) && shownWith.containsAll(selected))) {
                listener.onSelectedFeatureSetChanged(selected.size());
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Taken before super.show() and onViewShown(), so nothing those calls change can alter the
        // baseline.
        shownWith = getSelectedFeatureIds();
        super.show();
        viewModel.onViewShown();
    }

    public List<String> getSelectedFeatureIds() {
        return viewModel.getSelectedFeatureIds();
    }

    public void setSelectedFeatureIds(List<String> featureIds) {
        viewModel.selectFeaturesWithIds(featureIds);
    }

    public int getSelectedFeatureCount() {
        return getSelectedFeatureIds().size();
    }

    public void clearSelectedFeatures() {
        viewModel.resetFilters();
    }
}
