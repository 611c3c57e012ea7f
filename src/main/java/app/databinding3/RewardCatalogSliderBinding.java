/*
 * Holds the slider layout's three views (a points label, a SeSeekBar and their container),
 * assigned once in the constructor; no bindable values are declared, so there are no setters or
 * getters beyond the view fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.cysalio.view.seseekbar.SeSeekBar;

public abstract class RewardCatalogSliderBinding extends ViewDataBinding {

    @NonNull
    public final TextView pointsText;
    @NonNull
    public final SeSeekBar seekBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public RewardCatalogSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView pointsText, SeSeekBar seekBar, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointsText = pointsText;
        this.seekBar = seekBar;
        this.container = container;
    }

}
