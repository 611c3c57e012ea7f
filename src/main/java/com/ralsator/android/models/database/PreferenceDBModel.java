/*
 * Models a tree of user preferences, where each node may hold categories and subcategories of the
 * same type. convert builds the tree recursively from the server model and sorts each child list
 * by order. deepCopy rebuilds it node by node, so setting values on a copy leaves the source
 * unchanged. flattenPrefs walks the tree into an id-to-enabled map. compareTo orders nodes by
 * their order value, and the sorts in convert rely on it.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ralsator.android.models.server.PreferenceSM;

import com.ralsator.android.models.database.BaseDBModel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Fields are not final, unlike most models in this package, so a caller may replace a whole
 * ObservableField or list.
 */
public class PreferenceDBModel extends BaseDBModel implements Comparable<PreferenceDBModel> {

    public ObservableField<String> id = new ObservableField<>();

    public ObservableField<String> type = new ObservableField<>();

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> description = new ObservableField<>();

    public ObservableField<String> country = new ObservableField<>();

    public ObservableBoolean enabled = new ObservableBoolean();

    public ObservableBoolean displayOnly = new ObservableBoolean();

    public ObservableInt order = new ObservableInt();

    /**
     * categories and subCategories are both children of this node; convert, deepCopy and
     * flattenPrefs treat them the same way, handling categories first.
     */
    public ObservableArrayList<PreferenceDBModel> categories = new ObservableArrayList<>();

    public ObservableArrayList<PreferenceDBModel> subCategories = new ObservableArrayList<>();

    /**
     * Convert preference server model into DB model
     *
     * @param serverModel server response model
     * @return DB model
     */
    public static PreferenceDBModel convert(PreferenceSM serverModel) {
        // Precondition: serverModel must be non-null, because it is read at once; each child is
        // converted by a recursive call.
        PreferenceDBModel dbModel = new PreferenceDBModel();

        dbModel.id.set(serverModel.id);
        dbModel.type.set(serverModel.type);
        dbModel.title.set(serverModel.title);
        dbModel.description.set(serverModel.description);
        dbModel.country.set(serverModel.country);
        dbModel.enabled.set(serverModel.enabled);
        dbModel.displayOnly.set(serverModel.displayOnly);
        dbModel.order.set(serverModel.order);


        List<PreferenceSM> serverCategories = serverModel.categories;
        if (serverCategories != null) {
            for (PreferenceSM serverCategory : serverCategories) {
                PreferenceDBModel dbCategory = convert(serverCategory);
                dbModel.categories.add(dbCategory);
            }
        }
        // Sorted by compareTo after all children are added; for orders 5, 1 and 3 the list becomes
        // 1, 3, 5. A null server list still leaves an empty list.
        Collections.sort(dbModel.categories);

        List<PreferenceSM> serverSubCategories = serverModel.subCategories;
        if (serverSubCategories != null) {
            for (PreferenceSM serverCategory : serverSubCategories) {
                PreferenceDBModel dbCategory = convert(serverCategory);
                dbModel.subCategories.add(dbCategory);
            }
        }
        Collections.sort(dbModel.subCategories);

        return dbModel;
    }

    /**
     * Deep copy the preference item. Make sure all the NESTED models' values are copied too.
     *
     * @param other the item to return a nested, deep copy of
     * @return the nested copy
     */
    public static PreferenceDBModel deepCopy(PreferenceDBModel other) {
        // Copies the values rather than the ObservableField objects, so setting a field on the
        // copy does not change the source. Children keep their source order, with no re-sort.
        PreferenceDBModel dbModel = new PreferenceDBModel();
        dbModel.id.set(other.id.get());
        dbModel.type.set(other.type.get());
        dbModel.title.set(other.title.get());
        dbModel.description.set(other.description.get());
        dbModel.country.set(other.country.get());
        dbModel.enabled.set(other.enabled.get());
        dbModel.displayOnly.set(other.displayOnly.get());
        dbModel.order.set(other.order.get());

        // Children are copied recursively, so the whole subtree is duplicated, not just the top
        // level.
        if (other.categories != null) {
            for (PreferenceDBModel category : other.categories) {
                PreferenceDBModel categoryCopy = deepCopy(category);
                dbModel.categories.add(categoryCopy);
            }
        }
        if (other.subCategories != null) {
            for (PreferenceDBModel category : other.subCategories) {
                PreferenceDBModel categoryCopy = deepCopy(category);
                dbModel.subCategories.add(categoryCopy);
            }
        }

        return dbModel;
    }

    /**
     * Flatten preferences and put their id and enabled to prefsMap.
     * Only non display-only preferences will be add to prefsMap.
     *
     * @param preferences source preference data
     * @param prefsMap    destination data result
     */
    public static void flattenPrefs(List<PreferenceDBModel> preferences, Map<String, Boolean> prefsMap) {
        // A null list ends that branch of the recursion.
        if (preferences == null)
            return;
        for (PreferenceDBModel preference : preferences) {
            // Display-only nodes are left out of the map, but their children are still walked. An
            // id met twice keeps the value of the last node visited in depth-first order. For
            // example, an enabled parent with id a that holds a disabled child with id a leaves a
            // mapped to false.
            if (!preference.displayOnly.get()) {
                prefsMap.put(preference.id.get(), preference.enabled.get());
            }
            flattenPrefs(preference.categories, prefsMap);
            flattenPrefs(preference.subCategories, prefsMap);
        }
    }

    /**
     * Searches direct categories only, not subCategories or deeper levels, and returns the id of
     * the first whose title equals the argument. Returns null if none match or if title is null.
     */
    public String getCategoryPreferenceId(String title) {
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).title.get() != null && categories.get(i).title.get().equals(title)) {
                return categories.get(i).id.get();
            }
        }
        return null;
    }

    /**
     * Ascending by order: order 2 against 7 returns -5, so 2 sorts first. Equal orders return 0,
     * and Collections.sort keeps their server order.
     */
    @Override
    public int compareTo(PreferenceDBModel another) {
        return this.order.get() - another.order.get();
    }
}
