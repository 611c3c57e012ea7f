/*
 * Keeps the user's store selection in one in-memory field. Every getter returns that field, the
 * save methods overwrite it and reset clears it. bindSelectedStore copies the selection onto a
 * header view model when a screen draws it. Country checks sort a zip by its format into US or
 * Canadian and compare the result with the account's country; the dialog methods show alerts built
 * from string resources.
 */
package app.main.core.managers;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.ralsator.android.R;
import com.ralsator.android.models.database.SelectAStoreDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.models.view.SelectAStoreVM;

import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The store the user picked (or the nearest one) for deals, held for every screen that shows it,
 * and the rule that a store must be in the account's country (US zip codes, Canadian postal
 * codes).
 */
@Singleton
public class SelectStoreManager {

    /**
     * Five digits, optionally a hyphen and four more: "12345" and "12345-6789" match, "12345-678"
     * does not.
     */
    private static final Pattern US_ZIP = Pattern.compile("^\\d{5}(-\\d{4})?$");
    /**
     * Letter, digit, letter, an optional space or hyphen, then digit, letter, digit, in either
     * case: "K1A 0B1", "k1a-0b1" and "K1A0B1" match.
     */
    private static final Pattern CA_POSTAL_CODE = Pattern.compile("^[A-Za-z]\\d[A-Za-z][ -]?\\d[A-Za-z]\\d$");

    /**
     * Null until a selection is saved and again after reset; held only in memory.
     */
    private SelectAStoreDBModel storeSelection;

    @Inject
    public SelectStoreManager() {
    }

    public SelectAStoreDBModel getStoreSelection() {
        return storeSelection;
    }

    public SelectAStoreDBModel getCachedStore() {
        return storeSelection;
    }

    public SelectAStoreDBModel getSelectAStore() {
        return storeSelection;
    }

    public SelectAStoreDBModel getModel() {
        return storeSelection;
    }

    public void saveStoreSelection(SelectAStoreDBModel selection) {
        storeSelection = selection;
    }

    public void saveSelectedStore(SelectAStoreDBModel selection) {
        saveStoreSelection(selection);
    }

    public void reset() {
        storeSelection = null;
    }

    /**
     * Screens read the selection through getStoreSelection() when they show it; nothing is pushed
     * to them.
     */
    public void register(Object screen) {
    }

    /**
     * Shows the held store on the deals store header.
     */
    public void bindSelectedStore(SelectAStoreVM viewModel) {
        // Without a selected store the view model still gets the selection and a false
        // availability flag, and its text fields keep what they held.
        StoresDBModel.StoreItemDBModel store = storeSelection != null ? storeSelection.getSelectedStore() : null;
        viewModel.selectAStoreDBModel.set(storeSelection);
        viewModel.storeDataIsAvailable.set(store != null);
        if (store != null) {
            viewModel.headline.set(store.name.get());
            viewModel.streetNumber.set(store.address.get());
            // Joins the parts as "Springfield, IL 62701".
            viewModel.csz.set(store.city.get() + ", " + store.state.get() + " " + store.zip.get());
        }
    }

    /**
     * A zip that is neither a US zip code nor a Canadian postal code counts as the same country.
     */
    public boolean isSameCountry(String country, String zip) {
        String zipCountry = countryOfZip(zip);
        // For example, country "ca" with zip " k1a 0b1 " gives "CA", so the result is true; zip
        // "12345" with country "CA" gives false, so isRegionChange and isStoreRestricted return
        // true.
        return zipCountry == null || zipCountry.equalsIgnoreCase(country);
    }

    public boolean isRegionChange(String country, String zip) {
        return !isSameCountry(country, zip);
    }

    public boolean isStoreRestricted(String country, String zip) {
        return !isSameCountry(country, zip);
    }

    public void showCountryDialog(Context context, String country, DialogInterface.OnClickListener onOk,
                                  DialogInterface.OnClickListener onCancel) {
        showDialog(context, R.string.select_store_wrong_country_title, R.string.select_store_wrong_country_message, onOk, onCancel);
    }

    public void showRegionChangeDialog(Context context, String country, DialogInterface.OnClickListener onOk,
                                       DialogInterface.OnClickListener onCancel) {
        showDialog(context, R.string.select_store_region_change_title, R.string.select_store_region_change_message, onOk, onCancel);
    }

    private void showDialog(Context context, int title, int message, DialogInterface.OnClickListener onOk,
                            DialogInterface.OnClickListener onCancel) {
        // Without a context no dialog is shown and neither listener runs.
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, onOk != null ? onOk : (dialog, which) -> dialog.dismiss());
        // A negative button is added only for a given cancel listener; otherwise the dialog has
        // just the positive one, which by default only dismisses.
        if (onCancel != null) {
            builder.setNegativeButton(R.string.cancel, onCancel);
        }
        builder.show();
    }

    private String countryOfZip(String zip) {
        if (TextUtils.isEmpty(zip)) {
            return null;
        }
        String trimmed = zip.trim();
        if (US_ZIP.matcher(trimmed).matches()) {
            return "US";
        }
        if (CA_POSTAL_CODE.matcher(trimmed).matches()) {
            return "CA";
        }
        // Any other format, such as "SW1A 1AA", gives null, which isSameCountry treats as a match.
        return null;
    }
}
