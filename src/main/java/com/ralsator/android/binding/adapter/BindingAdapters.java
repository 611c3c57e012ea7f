package com.ralsator.android.binding.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsator.android.models.database.CarWashDBModel;

import java.util.List;

/**
 * Binding adapters of the legacy screens' layouts, called by their generated-style bindings.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * One line a description entry of the wash package; no package (or no description) leaves
     * the grid empty.
     */
    public static void bindWashDetails(GridLayout grid, CarWashDBModel.WashPackageDBModel washPackage) {
        grid.removeAllViews();
        List<String> lines = washPackage == null ? null : washPackage.getDescription();
        if (lines == null) {
            return;
        }
        for (String line : lines) {
            TextView text = new TextView(grid.getContext());
            text.setText(line);
            grid.addView(text);
        }
    }

    /**
     * The best-value package lists its description and then its additional description, one line each; no package
     * leaves the grid empty.
     */
    public static void bindWashPackage(GridLayout grid, CarWashDBModel.WashPackageDBModel washPackage) {
        bindWashDetails(grid, washPackage);
        List<String> more = washPackage == null ? null : washPackage.getAdditionalDescription();
        if (more == null) {
            return;
        }
        for (String line : more) {
            TextView text = new TextView(grid.getContext());
            text.setText(line);
            grid.addView(text);
        }
    }

    /** A completed step of a points streak shows its check mark. */
    public static void setImageCompleted(ImageView image, boolean completed) {
        image.setVisibility(completed ? View.VISIBLE : View.GONE);
    }

    /** A completed step shows its check mark in place of its number. */
    public static void setTextCompleted(TextView text, boolean completed) {
        text.setVisibility(completed ? View.GONE : View.VISIBLE);
    }

    /** The step the streak stands at is set in bold. */
    public static void setTextCurrent(TextView text, boolean current) {
        text.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
    }
}
