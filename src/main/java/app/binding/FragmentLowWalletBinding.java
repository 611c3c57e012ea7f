/*
 * Holds the views of the FRAGMENT_LOW_WALLET layout: two dividers, a list, a progress button,
 * three text views, a widget view and two nested bindings. A subclass passes all of these through
 * the constructor, and this class only stores them. inflate and inflateWithComponent inflate that
 * layout and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.secommon.view.customViews.ProgressLeftRightTextButton;
import com.ralsator.android.garretec.widget.GarreTecWidgetView;

import app.resources.LayoutIds;

public abstract class FragmentLowWalletBinding extends ViewDataBinding {
    public final View dividerBottom;
    public final RecyclerView recyclerList;
    public final View dividerTop;
    public final ProgressLeftRightTextButton progressButton;
    /**
     * iconTextRow and feeSummary are nested ViewDataBinding objects rather than views, so their
     * child views are reached through them.
     */
    public final IconTextRowBinding iconTextRow;
    public final ImageCardBaseBinding feeSummary;
    public final MaterialTextView amountText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final GarreTecWidgetView paymentWidget;

    /**
     * The parameter order differs from the field order, so a subclass must pass the views in this
     * order. localFieldCount goes to ViewDataBinding unchanged.
     */
    public FragmentLowWalletBinding(Object component, View view, int localFieldCount, ProgressLeftRightTextButton progressButton, IconTextRowBinding iconTextRow, ImageCardBaseBinding feeSummary, MaterialTextView amountText, View dividerTop, View dividerBottom, GarreTecWidgetView paymentWidget, RecyclerView recyclerList, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(component, view, localFieldCount);
        this.progressButton = progressButton;
        this.iconTextRow = iconTextRow;
        this.feeSummary = feeSummary;
        this.amountText = amountText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.paymentWidget = paymentWidget;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Uses DataBindingUtil's default component. With attach true, the inflated root is added to
     * viewGroup; with false, viewGroup only supplies layout parameters.
     */
    public static FragmentLowWalletBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attach) {
        return inflateWithComponent(inflater, viewGroup, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller supply its own binding component. The cast throws ClassCastException if the
     * binding created for the layout is not a FragmentLowWalletBinding.
     */
    @Deprecated
    public static FragmentLowWalletBinding inflateWithComponent(LayoutInflater inflater, ViewGroup viewGroup, boolean attach, Object component) {
        // The garretec mapper binds fragment_low_wallet to WalletSheetBinding, a subclass.
        return (FragmentLowWalletBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_LOW_WALLET, viewGroup, attach, component);
    }
}
