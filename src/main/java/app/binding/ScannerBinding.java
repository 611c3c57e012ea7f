/*
 * Holds final references to the views of a barcode scanning screen: the journeyapps
 * DecoratedBarcodeView, title, subtitle and hint texts, a container and five icon images. It has
 * no bound variables or binding logic of its own; a subclass supplies the views, and the
 * constructor stores them after setting up the base binding with the root view and the count of
 * observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ScannerBinding extends ViewDataBinding {
    @NonNull
    public final DecoratedBarcodeView barcodeView;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView torchIcon;
    @NonNull
    public final ImageView galleryIcon;
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final ImageView cancelIcon;

    /**
     * Views arrive in a fixed order, and the subclass must pass them in matching positions because
     * several share the ImageView type.
     */
    public ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView
        , android.widget.ImageView backIcon
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView hintText
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView torchIcon
        , android.widget.ImageView galleryIcon
        , android.widget.ImageView helpIcon
        , android.widget.ImageView cancelIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeView = barcodeView;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.container = container;
        this.torchIcon = torchIcon;
        this.galleryIcon = galleryIcon;
        this.helpIcon = helpIcon;
        this.cancelIcon = cancelIcon;
    }
}
