package app.ui.listeners;

import com.scandit.datacapture.core.ui.DataCaptureView;

/**
 * Callback for changes to the item range shown by a DataCaptureView.
 */
public interface ItemRangeListener {

    /**
     * Receives the view plus the new start, stop and step values.
     */
    void onItemRangeChanged(DataCaptureView pagedView, int start, int stop, int step);
}
