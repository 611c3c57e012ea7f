/*
 * Declares an abstract binding holding final references to the thirty-one views of a summary list.
 * These are a container, a header row and its text, ten numbered rows typed as LinearLayoutCompat,
 * their label, value, note and text views, the dividers and separators between them, and a footer
 * text and divider. A subclass locates the views and passes them to the single constructor, which
 * only stores them; no view is changed and nothing is observed here. Callers then read rows and
 * texts straight from the public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding2 extends ViewDataBinding {

    /**
     * Field order follows neither the visual row order nor the slot order used when views are
     * mapped, and the constructor parameters repeat this same order.
     */
    @NonNull
    public final TextView summaryFifthRowNote;
    @NonNull
    public final View summaryFifthRowBottomDivider;
    @NonNull
    public final View summaryTenthRowDivider;
    @NonNull
    public final LinearLayoutCompat summaryThirdRow;
    @NonNull
    public final View summaryFifthRowDivider;
    @NonNull
    public final View summaryEighthRowDivider;
    @NonNull
    public final LinearLayoutCompat summaryEighthRow;
    @NonNull
    public final LinearLayoutCompat summaryFifthRow;
    @NonNull
    public final TextView summaryFifthRowText;
    @NonNull
    public final View summaryFourthRowDivider;
    /**
     * The seventh row has no divider field, unlike the rows on either side of it.
     */
    @NonNull
    public final LinearLayoutCompat summarySeventhRow;
    @NonNull
    public final TextView summaryFooterText;
    @NonNull
    public final View summaryFirstRowDivider;
    @NonNull
    public final TextView summaryFirstRowLabel;
    @NonNull
    public final TextView summaryFirstRowValue;
    @NonNull
    public final View summaryNinthRowDivider;
    @NonNull
    public final LinearLayoutCompat summaryNinthRow;
    @NonNull
    public final LinearLayoutCompat summaryTenthRow;
    @NonNull
    public final View summaryFifthRowSeparator;
    @NonNull
    public final View summarySixthRowDivider;
    @NonNull
    public final LinearLayoutCompat summarySixthRow;
    @NonNull
    public final LinearLayoutCompat summaryFourthRow;
    @NonNull
    public final TextView summaryThirdRowText;
    @NonNull
    public final View summaryFooterDivider;
    /**
     * The root view is not among these fields; the container is the outermost view held here.
     */
    @NonNull
    public final LinearLayoutCompat summaryContainer;
    @NonNull
    public final LinearLayoutCompat summaryFirstRow;
    @NonNull
    public final LinearLayoutCompat summaryHeaderRow;
    @NonNull
    public final TextView summaryHeaderText;
    @NonNull
    public final LinearLayoutCompat summarySecondRow;
    @NonNull
    public final TextView summarySectionTitle;
    @NonNull
    public final View summarySecondRowDivider;

    /**
     * Thirty-one positional parameters: twelve LinearLayoutCompat, eleven View and eight TextView.
     * Swapped arguments of the same type compile and bind the wrong view, so callers must pass
     * them in exactly the listed order.
     */
    public ItemSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView summaryFifthRowNote, View summaryFifthRowBottomDivider,
                               View summaryTenthRowDivider, LinearLayoutCompat summaryThirdRow,
                               View summaryFifthRowDivider, View summaryEighthRowDivider,
                               LinearLayoutCompat summaryEighthRow, LinearLayoutCompat summaryFifthRow,
                               TextView summaryFifthRowText, View summaryFourthRowDivider,
                               LinearLayoutCompat summarySeventhRow, TextView summaryFooterText,
                               View summaryFirstRowDivider, TextView summaryFirstRowLabel,
                               TextView summaryFirstRowValue, View summaryNinthRowDivider,
                               LinearLayoutCompat summaryNinthRow, LinearLayoutCompat summaryTenthRow,
                               View summaryFifthRowSeparator, View summarySixthRowDivider,
                               LinearLayoutCompat summarySixthRow, LinearLayoutCompat summaryFourthRow,
                               TextView summaryThirdRowText, View summaryFooterDivider,
                               LinearLayoutCompat summaryContainer, LinearLayoutCompat summaryFirstRow,
                               LinearLayoutCompat summaryHeaderRow, TextView summaryHeaderText,
                               LinearLayoutCompat summarySecondRow, TextView summarySectionTitle,
                               View summarySecondRowDivider) {

        // The base constructor runs first, as Java requires, and records the component, root and
        // observed-field count before any field is set; each field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);

        this.summaryFifthRowNote = summaryFifthRowNote;
        this.summaryFifthRowBottomDivider = summaryFifthRowBottomDivider;
        this.summaryTenthRowDivider = summaryTenthRowDivider;
        this.summaryThirdRow = summaryThirdRow;
        this.summaryFifthRowDivider = summaryFifthRowDivider;
        this.summaryEighthRowDivider = summaryEighthRowDivider;
        this.summaryEighthRow = summaryEighthRow;
        this.summaryFifthRow = summaryFifthRow;
        this.summaryFifthRowText = summaryFifthRowText;
        this.summaryFourthRowDivider = summaryFourthRowDivider;
        this.summarySeventhRow = summarySeventhRow;
        this.summaryFooterText = summaryFooterText;
        this.summaryFirstRowDivider = summaryFirstRowDivider;
        this.summaryFirstRowLabel = summaryFirstRowLabel;
        this.summaryFirstRowValue = summaryFirstRowValue;
        this.summaryNinthRowDivider = summaryNinthRowDivider;
        this.summaryNinthRow = summaryNinthRow;
        this.summaryTenthRow = summaryTenthRow;
        this.summaryFifthRowSeparator = summaryFifthRowSeparator;
        this.summarySixthRowDivider = summarySixthRowDivider;
        this.summarySixthRow = summarySixthRow;
        this.summaryFourthRow = summaryFourthRow;
        this.summaryThirdRowText = summaryThirdRowText;
        this.summaryFooterDivider = summaryFooterDivider;
        this.summaryContainer = summaryContainer;
        this.summaryFirstRow = summaryFirstRow;
        this.summaryHeaderRow = summaryHeaderRow;
        this.summaryHeaderText = summaryHeaderText;
        this.summarySecondRow = summarySecondRow;
        this.summarySectionTitle = summarySectionTitle;
        this.summarySecondRowDivider = summarySecondRowDivider;
    }
}
