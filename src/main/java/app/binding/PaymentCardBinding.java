/*
 * Holds typed references to the eight views of an inflated payment card layout: text views, two
 * image views and a pay button. Callers reach these views as fields instead of looking them up by
 * id. The static inflate methods inflate the layout named by LayoutIds.FRAGMENT_ADD_WALLET through
 * the data binding runtime. The runtime builds the concrete subclass and passes each view into the
 * constructor; the three-argument form supplies the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralsator.android.secommon.view.customViews.ProgressButton;

public abstract class PaymentCardBinding extends ViewDataBinding {
	@NonNull

	public final MaterialTextView titleView;
	@NonNull

	public final ImageView brandIconView;
	@NonNull

	public final ProgressButton payButton;
	@NonNull

	public final ImageView cardIconView;
	@NonNull

	public final MaterialTextView subtitleView;
	@NonNull

	public final MaterialTextView balanceView;
	@NonNull

	public final MaterialTextView labelView;
	@NonNull

	public final MaterialTextView footerView;

	/**
	 * ViewDataBinding uses _localFieldCount to size its observable-field listener slots. Each view
	 * is assigned once here and never reassigned.
	 */
	public PaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialTextView titleView, ImageView brandIconView, ProgressButton payButton, ImageView cardIconView,
			MaterialTextView subtitleView, MaterialTextView balanceView, MaterialTextView labelView,
			MaterialTextView footerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
		this.brandIconView = brandIconView;
		this.payButton = payButton;
		this.cardIconView = cardIconView;
		this.subtitleView = subtitleView;
		this.balanceView = balanceView;
		this.labelView = labelView;
		this.footerView = footerView;
	}

	@NonNull
	public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Delegates to the four-argument overload, passing the process-wide default component from
		// DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates the layout into root, attaching it only when attachToRoot is
		// true, and returns the binding built for it. The type argument is unchecked, so the
		// layout must be bound to this class.
		return ViewDataBinding.<PaymentCardBinding>inflateInternal(inflater, app.resources.LayoutIds.FRAGMENT_ADD_WALLET, root, attachToRoot, component);
	}
}
