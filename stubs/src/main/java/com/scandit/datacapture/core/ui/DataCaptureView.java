/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the view that shows
 * the camera preview of a capture context with its overlays. Without the SDK's camera pipeline it
 * is a plain dark area; it keeps the scan area margins, point of interest and overlays it gets. */
package com.scandit.datacapture.core.ui;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.scandit.datacapture.core.capture.DataCaptureContext;
import com.scandit.datacapture.core.common.geometry.FloatWithUnit;
import com.scandit.datacapture.core.common.geometry.MarginsWithUnit;
import com.scandit.datacapture.core.common.geometry.MeasureUnit;
import com.scandit.datacapture.core.common.geometry.PointWithUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DataCaptureView extends FrameLayout {

    private final DataCaptureContext dataCaptureContext;
    private final List<DataCaptureOverlay> overlays = new ArrayList<>();
    private final Map<String, Object> properties = new HashMap<>();
    private MarginsWithUnit scanAreaMargins = new MarginsWithUnit(new FloatWithUnit(0f, MeasureUnit.DIP),
            new FloatWithUnit(0f, MeasureUnit.DIP), new FloatWithUnit(0f, MeasureUnit.DIP),
            new FloatWithUnit(0f, MeasureUnit.DIP));
    private PointWithUnit pointOfInterest = new PointWithUnit(new FloatWithUnit(0.5f, MeasureUnit.FRACTION),
            new FloatWithUnit(0.5f, MeasureUnit.FRACTION));

    private DataCaptureView(Context context, DataCaptureContext dataCaptureContext) {
        super(context);
        this.dataCaptureContext = dataCaptureContext;
        setBackgroundColor(Color.BLACK);
    }

    public static DataCaptureView newInstance(Context context, DataCaptureContext dataCaptureContext) {
        return new DataCaptureView(context, dataCaptureContext);
    }

    public DataCaptureContext getDataCaptureContext() {
        return dataCaptureContext;
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public MarginsWithUnit getScanAreaMargins() {
        return scanAreaMargins;
    }

    public void setScanAreaMargins(MarginsWithUnit scanAreaMargins) {
        this.scanAreaMargins = scanAreaMargins;
    }

    public PointWithUnit getPointOfInterest() {
        return pointOfInterest;
    }

    public void setPointOfInterest(PointWithUnit pointOfInterest) {
        this.pointOfInterest = pointOfInterest;
    }

    public void addOverlay(DataCaptureOverlay overlay) {
        if (!overlays.contains(overlay)) overlays.add(overlay);
    }
}
