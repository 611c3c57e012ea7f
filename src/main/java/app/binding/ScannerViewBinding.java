/*
 * Captures the views of a barcode scanner screen into eleven slots and passes ten of them to its
 * parent binding, keeping the root ConstraintLayout itself as container2. It binds no variables:
 * invalidateAll sets bit 0x1, executeBindings only clears it, and setVariable accepts every id.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScannerViewBinding extends ScannerBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdsMap;

    static {
        // Mapped ids fill slots 1 to 10; slot 0 is the root, captured separately below.
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(app.resources.ViewIds.scannerImage, 2);
        viewIdsMap.put(app.resources.ViewIds.scannerInfoText, 9);
        viewIdsMap.put(app.resources.ViewIds.scannerTitle, 1);
        viewIdsMap.put(app.resources.ViewIds.scanFrame, 3);
        viewIdsMap.put(app.resources.ViewIds.frameCorner1, 7);
        viewIdsMap.put(app.resources.ViewIds.frameCorner3, 8);
        viewIdsMap.put(app.resources.ViewIds.barcodeView, 4);
        viewIdsMap.put(app.resources.ViewIds.frameCorner2, 5);
        viewIdsMap.put(app.resources.ViewIds.frameCorner4, 6);
        viewIdsMap.put(app.resources.ViewIds.scannerHintText, 10);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout container2;
    public long pendingFlags = -1L;
    public ScannerViewBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 11, includes, viewIdsMap));
    }
    public ScannerViewBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The parent receives the barcode view, scanner image, hint text, info text, title, scan
        // frame and the four corner images, in the parent constructor's parameter order rather
        // than slot order.
        super(_bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        // container2 is the root (slot 0) and is not handed to the parent; its tag is cleared
        // before setRootTag records this binding on the root.
        this.container2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags so hasPendingBindings reports false; no view is changed.
            pendingFlags = 0;
        }
    }
}
