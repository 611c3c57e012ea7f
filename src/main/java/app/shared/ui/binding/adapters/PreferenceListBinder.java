/*
 * Builds the preferences list inside a LinearLayout. Each preference gets a PreferenceItemView
 * row. If it has categories, a RadioGroup of their titles follows, with each button checked as its
 * category's enabled flag says. Its subCategories are then added by the same method before the
 * next sibling. For example, preferences A, with categories c1 and c2 and subcategory B, followed
 * by C, give the rows A, the c1/c2 group, B, C.
 */
package app.shared.ui.binding.adapters;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralsator.android.models.database.PreferenceDBModel;
import com.ralsator.android.views.PreferenceCategoryListeners;
import com.ralsator.android.views.PreferenceItemView;

import java.util.List;

/**
 * Fills the preferences screen's list: a row per preference (PreferenceItemView), a choice among
 * its categories when it has them (the enabled one checked), then its sub-preferences below it.
 */
public final class PreferenceListBinder {

    private PreferenceListBinder() {
    }

    public static void setPreferenceList(LinearLayout list, List<PreferenceDBModel> preferences,
                                         PreferenceItemView.OnPreferenceToggledListener toggled,
                                         PreferenceCategoryListeners.OnRadioButtonSelectedListener selected) {
        // Clearing first means each call rebuilds the list instead of adding to earlier rows; a
        // null list leaves it empty.
        list.removeAllViews();
        if (preferences == null) return;
        add(list, preferences, toggled, selected);
    }

    private static void add(LinearLayout list, List<PreferenceDBModel> preferences,
                            PreferenceItemView.OnPreferenceToggledListener toggled,
                            PreferenceCategoryListeners.OnRadioButtonSelectedListener selected) {
        // Depth-first: each preference is followed by its whole subtree before the next
        // preference.
        for (PreferenceDBModel preference : preferences) {
            list.addView(new PreferenceItemView(list.getContext(), preference, toggled));
            if (!preference.categories.isEmpty()) {
                RadioGroup group = new RadioGroup(list.getContext());
                for (PreferenceDBModel category : preference.categories) {
                    RadioButton button = new RadioButton(list.getContext());
                    button.setText(category.title.get());
                    group.addView(button);
                    // Checking after addView lets the RadioGroup keep one choice, so if two
                    // categories are enabled, the later one stays checked.
                    button.setChecked(category.enabled.get());
                }
                // Attached after the initial checks, so building the list does not report a
                // selection.
                group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                    // A cleared group gives -1, which finds no view, so null is passed as the id.
                    // Otherwise the button's text is used to look up the category id.
                    RadioButton checked = radioGroup.findViewById(checkedId);
                    // Checked at click time, so a null listener just ignores the choice.
                    if (selected != null) {
                        selected.onRadioButtonSelected(preference.categories,
                                checked == null ? null : preference.getCategoryPreferenceId(checked.getText().toString()));
                    }
                });
                list.addView(group);
            }
            // Recurses with the same listeners, so rows at every depth report to the same
            // callbacks.
            add(list, preference.subCategories, toggled, selected);
        }
    }
}
