/*
 * Shows two choices in a list dialog and opens the chosen screen with the arguments newInstance
 * stored. Position 0 opens PaymentMethodsActivity and the other opens AddCreditCardActivity. The
 * arguments are kept in the fragment's Bundle, so they survive when the fragment is recreated.
 */
package com.pelvitec.eleven.selfcheckout.payment.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pelvitec.eleven.selfcheckout.StringResources;

/**
 * The checkout's payment action sheet: the member changes the payment method in the payment
 * methods screen, or adds a card; both are told which screen opened them.
 */
public class SearchResultCallback extends DialogFragment {

    private static final String ARG_FROM = "from";
    private static final String ARG_SOURCE = "source";
    private static final String ARG_MIX_PANEL_TAG = "mix_panel_tag";

    /**
     * from is not passed on as a value but used as the name of a boolean extra set to true. For
     * example, "is_checkout" makes AddCreditCardActivity treat the launch as a checkout.
     */
    public static SearchResultCallback newInstance(String from, String source, String mixPanelTag) {
        Bundle args = new Bundle();
        args.putString(ARG_FROM, from);
        args.putString(ARG_SOURCE, source);
        args.putString(ARG_MIX_PANEL_TAG, mixPanelTag);
        SearchResultCallback sheet = new SearchResultCallback();
        sheet.setArguments(args);
        return sheet;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String[] options = {getString(StringResources.more_payment_options), getString(StringResources.add_payment)};
        return new AlertDialog.Builder(requireContext())
                .setItems(options, (dialog, which) -> {
                    Intent intent = new Intent(requireContext(),
                            which == 0 ? PaymentMethodsActivity.class : AddCreditCardActivity.class);
                    // requireArguments throws if the sheet was created without the bundle that
                    // newInstance sets.
                    intent.putExtra(requireArguments().getString(ARG_FROM), true);
                    intent.putExtra(ARG_SOURCE, requireArguments().getString(ARG_SOURCE));
                    // The tag reaches AddCreditCardActivity under the same "mix_panel_tag" key it
                    // reads, so its analytics events use this tag.
                    intent.putExtra(ARG_MIX_PANEL_TAG, requireArguments().getString(ARG_MIX_PANEL_TAG));
                    startActivity(intent);
                })
                .create();
    }
}
