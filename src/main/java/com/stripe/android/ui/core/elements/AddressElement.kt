/*
 * Shows a search icon on the first address line when the address type supports autocomplete for
 * the given country. The extension function narrows the element to a simple text field with a
 * SimpleTextFieldConfig, and leaves other elements and identifiers unchanged. The helper emits
 * either a trailing icon whose click runs the address type's navigation callback, or null.
 */
package com.stripe.android.ui.core.elements

import com.stripe.android.ui.core.R
import com.stripe.android.ui.core.elements.autocomplete.IsPlacesAvailable
import com.stripe.android.uicore.elements.IdentifierSpec
import com.stripe.android.uicore.elements.SectionFieldElement
import com.stripe.android.uicore.elements.SimpleTextFieldController
import com.stripe.android.uicore.elements.TextFieldIcon

private suspend fun updateLine1ConfigForAutocompleteAffordance(
    config: SimpleTextFieldConfig,
    countryCode: String,
    addressType: AddressType,
    places: IsPlacesAvailable
) {
    // Address types that are not AutocompleteCapableAddressType get no icon.
    val trailingIcon = if ((
        (
            addressType as? AutocompleteCapableAddressType
        )?.supportsAutoComplete(countryCode, places) == true
        )
    ) {
        // The cast inside the click handler holds because this branch is reached only after the
        // safe cast succeeded.
        TextFieldIcon.Trailing(
            R.drawable.stripe_ic_search,
            R.string.address_search_content_description,
            isTintable = true
        ) {
            (addressType as AutocompleteCapableAddressType).onNavigation.invoke()
        }
    } else {
        null
    }

    config.trailingIcon.emit(trailingIcon)
}

internal suspend fun SectionFieldElement.updateLine1WithAutocompleteAffordance(
    countryCode: String,
    addressType: AddressType,
    places: IsPlacesAvailable
) {
    if (identifier == IdentifierSpec.Line1) {
        (((this as? SimpleTextElement)?.controller as? SimpleTextFieldController)?.textFieldConfig as? SimpleTextFieldConfig)?.let {
            updateLine1ConfigForAutocompleteAffordance(it, countryCode, addressType, places)
        }
    }
}
