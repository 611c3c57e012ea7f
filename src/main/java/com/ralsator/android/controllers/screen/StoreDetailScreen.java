/*
 * Hosts a store's map and a bottom sheet of details, passing each fragment lifecycle step on to
 * the map view and the view model.
 */
package com.ralsator.android.controllers.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.ralsator.android.R;
import com.ralsator.android.databinding.StoreDetailScreenBinding;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.models.view.StoreDetailVM;
import com.ralsator.android.views.bottomsheet.EnhancedBottomSheetBehavior;

/**
 * One store on a map, with its details in a bottom sheet over it (the store the store locator
 * puts in the arguments under the model's class name).
 */
public class StoreDetailScreen extends BaseBindingScreen<StoreDetailScreenBinding> {

    private StoreDetailVM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView(inflater, container, R.layout.store_detail_screen);
        // The map gets its create call with the saved state right after inflation, before any
        // later lifecycle call reaches it.
        mViewDataBinding.storeDetailMap.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void setupViewModel() {
        Bundle args = getArguments();
        viewModel = new StoreDetailVM();
        if (args != null) {
            // The key is the store class's full name. With no arguments, storeItem stays unset.
            viewModel.storeItem.set(args.getParcelable(StoresDBModel.StoreItemDBModel.class.getName()));
        }
        mViewDataBinding.setVm(viewModel);
        viewModel.onCreate(this);
        // The container's layout params are cast to CoordinatorLayout's, so the container must sit
        // directly in a CoordinatorLayout or the cast throws.
        EnhancedBottomSheetBehavior<NestedScrollView> behavior = new EnhancedBottomSheetBehavior<>();
        ((CoordinatorLayout.LayoutParams) mViewDataBinding.storeDetailInfoContainer.getLayoutParams()).setBehavior(behavior);
        // The view model gets the same behaviour instance that was just attached to the info
        // container.
        viewModel.init(mViewDataBinding, behavior);
    }

    @Override
    public void onStart() {
        super.onStart();
        mViewDataBinding.storeDetailMap.onStart();
        viewModel.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewDataBinding.storeDetailMap.onResume();
    }

    @Override
    public void onPause() {
        // The map pauses before the fragment, the reverse of the order in onResume.
        mViewDataBinding.storeDetailMap.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        // The view model stops before the map, and both stop before the fragment.
        viewModel.onStop();
        mViewDataBinding.storeDetailMap.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed with the view, not the fragment, so a new view gets a fresh map
        // created in onCreateView.
        mViewDataBinding.storeDetailMap.onDestroy();
        super.onDestroyView();
    }
}
