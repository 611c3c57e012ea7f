/*
 * Abstract data-binding base for a row with two guidelines, three labels and a bindable DetailRow
 * variable. setPayment is left to subclasses. getPayment returns mPayment, which stays null until
 * something assigns it.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import model.DetailRow;

public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @Bindable
    public DetailRow mPayment;

    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guidelineStart, Guideline guidelineEnd, TextView labelOne, TextView labelTwo,
        TextView labelThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public abstract void setPayment(@Nullable DetailRow payment);

    @Nullable
    public DetailRow getPayment() {
        return mPayment;
    }
}
