/*
 * Exposes the header row binding, the recycler view and the progress indicator of the inflated
 * layout, and holds a bindable loading value. Both inflate methods go through
 * ViewDataBinding.inflateInternal with LayoutIds.FRAGMENT_RELOAD_AMOUNT, and the three-argument
 * form supplies DataBindingUtil's default component. headerView is itself the binding of an
 * included layout, so its views are reached through it rather than as fields here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Base binding for fragment_reload_amount. loading is bindable; the subclass sets it through
 * setLoading.
 */
public abstract class PaymentListFragmentBinding extends ViewDataBinding {
	@NonNull

	public final IconTextRowBinding headerView;
	@NonNull

	public final RecyclerView recyclerView;
	@NonNull

	public final CircularProgressIndicator progressView;

	@Bindable
	public Boolean loading;

	/**
	 * Each view is stored once; _localFieldCount goes to ViewDataBinding to size its observable
	 * listener slots.
	 */
	public PaymentListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
			IconTextRowBinding headerView, RecyclerView recyclerView, CircularProgressIndicator progressView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.headerView = headerView;
		this.recyclerView = recyclerView;
		this.progressView = progressView;
	}

	@NonNull
	public static PaymentListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PaymentListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<PaymentListFragmentBinding>inflateInternal(inflater, app.resources.LayoutIds.FRAGMENT_RELOAD_AMOUNT, root, attachToRoot, component);
	}
}
