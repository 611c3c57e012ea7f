/*
 * Shows stores on a map with a list in a bottom sheet, in the mode read from the arguments.
 * onCreateView inflates the layout and hands the saved state to the binding's map view.
 * setupViewModel builds a StoreLocatorVM, binds it, attaches a bottom-sheet behaviour to the list
 * and passes both to the view model's init. Every later lifecycle step is forwarded to the map
 * view, and the options menu is handled by the view model.
 */
package com.ralsator.android.controllers.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.databinding.StoreLocatorScreenBinding;
import com.ralsator.android.models.view.StoreLocatorVM;
import com.ralsator.android.views.bottomsheet.EnhancedBottomSheetBehavior;

import java.util.ArrayList;

/**
 * The older store locator: stores on a map with their list in a bottom sheet, searched around
 * the user, a typed place or the part of the map in view, filtered by feature. The mode comes in
 * the arguments under "VM_MODE" (browsing when none).
 */
public class StoreLocatorScreen extends BaseBindingScreen<StoreLocatorScreenBinding> {

    private StoreLocatorVM viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected below are
        // never called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView(inflater, container, R.layout.store_locator_screen);
        // The map view gets the saved state when it is created; onDestroyView below destroys it
        // again.
        mViewDataBinding.storeLocatorMap.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void setupViewModel() {
        Bundle args = getArguments();
        // A missing argument bundle and a bundle without the key both give null, which falls back
        // to BROWSE in the init call below.
        StoreLocatorVM.Mode mode = args != null ? (StoreLocatorVM.Mode) args.getSerializable("VM_MODE") : null;
        viewModel = new StoreLocatorVM();
        mViewDataBinding.setVm(viewModel);
        viewModel.onCreate(this);
        RecyclerView list = mViewDataBinding.storeLocatorRecycler;
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // One behaviour instance both turns the list into the sheet, through its CoordinatorLayout
        // params, and goes to init so the view model can drive that same sheet. The cast needs the
        // list's parent to be a CoordinatorLayout.
        EnhancedBottomSheetBehavior<RecyclerView> behavior = new EnhancedBottomSheetBehavior<>();
        ((CoordinatorLayout.LayoutParams) list.getLayoutParams()).setBehavior(behavior);
        // The callers name no participating stores, so that mode lists none.
        viewModel.init(mViewDataBinding, behavior, null, new ArrayList<>(), null, false,
                mode != null ? mode : StoreLocatorVM.Mode.BROWSE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.store_locator_menu, menu);
        // The menu is inflated before the view model sees it, so its items already exist.
        viewModel.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The view model gets the first chance at the item; only when it returns false does the
        // fragment's default handling run.
        return viewModel.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        mViewDataBinding.storeLocatorMap.onStart();
        viewModel.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewDataBinding.storeLocatorMap.onResume();
    }

    @Override
    public void onPause() {
        // Teardown mirrors start-up: the map is paused and stopped before the fragment's own super
        // call, while onStart and onResume call super first.
        mViewDataBinding.storeLocatorMap.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        viewModel.onStop();
        mViewDataBinding.storeLocatorMap.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The map lives only as long as the fragment's view, so it is destroyed here rather than
        // in onDestroy.
        mViewDataBinding.storeLocatorMap.onDestroy();
        super.onDestroyView();
    }
}
