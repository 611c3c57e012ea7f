package com.ralsator.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ralsator.android.databinding.PaypalHeaderViewBinding;
import com.ralsator.android.viewmodels.PaypalHeaderViewModel;

/**
 * The PayPal rebate header of the deal category page: paypal_header_view on a
 * PaypalHeaderViewModel holding the member's verification status.
 */
public class PaypalHeaderView extends FrameLayout {

    private final PaypalHeaderViewBinding binding;

    public PaypalHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PaypalHeaderViewBinding.inflate(LayoutInflater.from(context), this, true);
        PaypalHeaderViewModel viewModel = new PaypalHeaderViewModel();
        viewModel.refreshStatus();
        binding.setVm(viewModel);
    }
}
