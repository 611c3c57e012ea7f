/*
 * Sets up barcode scanning: the constructor creates a capture context from the config, attaches
 * the default camera as its frame source, enables a BarcodeCapture with a fixed symbology set, and
 * creates an overlay for it. It then builds a rounded rectangular viewfinder through a chain of
 * private steps. Each step asks ViewfinderTypeRectangular for a type derived from the overlay's
 * current viewfinder and this manager, changes one property, and passes it to setViewfinderType.
 * That method copies the type's properties into the rectangularViewfinder fields and installs a
 * newly built viewfinder on the overlay. Because each step starts from what the previous one
 * installed, the order in setScanningAreaAttributes matters.
 */
package com.ralsator.android.mco.manager

import com.scandit.datacapture.barcode.data.Symbology
import com.scandit.datacapture.core.common.geometry.FloatWithUnit
import com.scandit.datacapture.core.common.geometry.MarginsWithUnit
import com.scandit.datacapture.core.common.geometry.MeasureUnit
import com.scandit.datacapture.core.common.geometry.PointWithUnit
import com.scandit.datacapture.core.ui.viewfinder.RectangularViewfinderLineStyle
import com.scandit.datacapture.core.ui.viewfinder.RectangularViewfinderStyle
import com.ralsator.android.mco.scandit.RectangularEnabledColor
import com.ralsator.android.mco.scandit.SizeSpecification
import com.ralsator.android.mco.scandit.ViewfinderType
import com.ralsator.android.mco.scandit.ViewfinderTypeRectangular
import wallet.WalletConfig
import com.scandit.datacapture.core.source.Camera
import com.scandit.datacapture.core.time.TimeInterval
import com.scandit.datacapture.barcode.capture.BarcodeCapture
import com.scandit.datacapture.barcode.capture.BarcodeCaptureSettings
import com.scandit.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.scandit.datacapture.core.ui.viewfinder.RectangularViewfinder
import com.scandit.datacapture.core.ui.viewfinder.Viewfinder
import com.scandit.datacapture.core.capture.DataCaptureContext

/**
 * Construction throws IllegalStateException when no default camera is available, so no instance
 * exists without a camera.
 */
class BarcodeCaptureManager constructor(coreConfig: WalletConfig) {

    /**
     * Declared var because updateScanDitKey replaces it after construction.
     */
    var dataCaptureContext: DataCaptureContext
    val camera: Camera
    val barcodeCapture: BarcodeCapture
    val barcodeCaptureOverlay: BarcodeCaptureOverlay
    /**
     * These fields mirror the last rectangular type passed to setViewfinderType; other code can
     * read them, but only this class writes them.
     */
    var rectangularViewfinderColor = RectangularEnabledColor.DEFAULT
        private set
    var rectangularViewfinderDisabledColor = RectangularEnabledColor.DEFAULT
        private set
    var rectangularViewfinderDimming: Float = 0.0f
        private set
    var rectangularViewfinderSizeSpecification = SizeSpecification.WIDTH_AND_HEIGHT
        private set
    var rectangularViewfinderStyle: RectangularViewfinderStyle = RectangularViewfinderStyle.LEGACY
        private set
    var rectangularViewfinderLineStyle: RectangularViewfinderLineStyle = RectangularViewfinderLineStyle.LIGHT
        private set
    /**
     * Set in init from the default viewfinder's size or by setViewfinderType;
     * measureChangedForWidth and measureChangedForHeight read them, so one of those must have run
     * first.
     */
    lateinit var rectangularViewfinderWidth: FloatWithUnit
        private set
    lateinit var rectangularViewfinderHeight: FloatWithUnit
        private set
    /**
     * Declared above init, so this initializer has run before init calls
     * getBarcodeCaptureSettings, which rewrites only the values and keeps the DIP units.
     */
    var scanAreaMargins: MarginsWithUnit = MarginsWithUnit(FloatWithUnit(0f, MeasureUnit.DIP),
            FloatWithUnit(0f, MeasureUnit.DIP),
            FloatWithUnit(0f, MeasureUnit.DIP),
            FloatWithUnit(0f, MeasureUnit.DIP))
        private set
    /**
     * Starts at the centre in fractions of the view; setScanningAreaAttributes ends with the same
     * (0.5, 0.5) FRACTION point.
     */
    var pointOfInterest: PointWithUnit = PointWithUnit(
            FloatWithUnit(0.5f, MeasureUnit.FRACTION), FloatWithUnit(0.5f, MeasureUnit.FRACTION))
        private set


    /**
     * Runs after every property initializer above, since all of them are declared before this
     * block.
     */
    init {

        dataCaptureContext = DataCaptureContext.forLicenseKey(coreConfig.locale)

        // A null default camera aborts the constructor, so the later steps can rely on a non-null
        // camera.
        camera = Camera.getDefaultCamera(BarcodeCapture.createRecommendedCameraSettings())
                ?: throw IllegalStateException(
                        "Sample depends on a camera, which failed to initialize.")
        dataCaptureContext.setFrameSource(camera)

        // Building the settings also sets the scan area margins as a side effect.
        barcodeCapture = BarcodeCapture.forDataCaptureContext(dataCaptureContext, getBarcodeCaptureSettings())
        barcodeCapture.isEnabled = true

        // The overlay is created without a view here.
        barcodeCaptureOverlay = BarcodeCaptureOverlay.newInstance(barcodeCapture, null)

        // Seeds the lateinit width and height from a default rectangular viewfinder's size before
        // any step reads them.
        val vp = RectangularViewfinder()
        vp?.getSize()?.let{
            rectangularViewfinderWidth = it.width
            rectangularViewfinderHeight = it.height
        }

        // Must follow the overlay's creation, because every step reads
        // barcodeCaptureOverlay.viewfinder.
        setScanningAreaAttributes()
    }

    private fun getBarcodeCaptureSettings(): BarcodeCaptureSettings{
        // Side effect only: updates scanAreaMargins before the settings are built.
        setScanAreaMargins()

        return BarcodeCaptureSettings().apply {
            val barcodeTypeList = hashSetOf<Symbology>(
                    Symbology.EAN13_UPCA,
                    Symbology.EAN8,
                    Symbology.UPCE,
                    Symbology.QR,
                    Symbology.DATA_MATRIX,
                    Symbology.CODE39,
                    Symbology.CODE128,
                    Symbology.INTERLEAVED_TWO_OF_FIVE
            )
            // Enables each of the eight symbologies in the set.
            barcodeTypeList.forEach{
                enableSymbology(it, true)
            }
            // Code 39 is accepted with 7 to 20 symbols
            getSymbologySettings(Symbology.CODE39).apply {
                // Replaces the accepted lengths with exactly these fourteen counts, so a Code 39
                // of 6 or 21 symbols is not accepted.
                activeSymbolCounts = HashSet(setOf<Short>(7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20))
            }
            // A code read again within 1000 ms of its last report is filtered as a duplicate.
            codeDuplicateFilter = TimeInterval.millis(1000L)
        }
    }

    private fun getCurrentViewfinder(): Viewfinder? {
        return barcodeCaptureOverlay.viewfinder
    }


    private fun getPointOfInterestX(): FloatWithUnit {
        return pointOfInterest.x
    }

    private fun getPointOfInterestY(): FloatWithUnit {
        return pointOfInterest.y
    }

    /**
     * Keeps the numeric height but switches its unit to DIP, so 100 of any unit becomes 100 DIP,
     * then rebuilds the viewfinder from the overlay and this manager.
     */
    private fun measureChangedForHeight() {
        val value = rectangularViewfinderHeight.value
        rectangularViewfinderHeight = FloatWithUnit(value, MeasureUnit.DIP)
        updateViewfinder(ViewfinderTypeRectangular.fromCurrentViewfinderAndSettings(getCurrentViewfinder(), this))
    }

    private fun measureChangedForWidth() {
        val value = rectangularViewfinderWidth.value
        rectangularViewfinderWidth = FloatWithUnit(value, MeasureUnit.DIP)
        updateViewfinder(ViewfinderTypeRectangular.fromCurrentViewfinderAndSettings(getCurrentViewfinder(), this))
    }

    /**
     * PointWithUnit is replaced rather than changed, keeping the current Y.
     */
    private fun setPointOfInterestX(unit: FloatWithUnit) {
        pointOfInterest = PointWithUnit(unit, getPointOfInterestY())
    }

    /**
     * Keeps the X value and sets its unit to FRACTION; setPointOfInterestXValue then sets the
     * value to 0.5 and keeps that unit.
     */
    private fun setPointOfInterestXMeasureUnit() {
        val value = getPointOfInterestX().value
        setPointOfInterestX(FloatWithUnit(value, MeasureUnit.FRACTION))
    }

    private fun setPointOfInterestXValue() {
        setPointOfInterestX(FloatWithUnit(0.5f, getPointOfInterestX().unit))
    }

    /**
     * Replaces the point, keeping the current X.
     */
    private fun setPointOfInterestY(unit: FloatWithUnit) {
        pointOfInterest = PointWithUnit(getPointOfInterestX(), unit)
    }

    private fun setPointOfInterestYMeasureUnit() {
        val value = getPointOfInterestY().value
        setPointOfInterestY(FloatWithUnit(value, MeasureUnit.FRACTION))
    }

    private fun setPointOfInterestYValue() {
        setPointOfInterestY(FloatWithUnit(0.5f, getPointOfInterestY().unit))
    }

    /**
     * Each margin setter builds a new MarginsWithUnit that changes one side and copies the other
     * three.
     */
    private fun setScanAreaBottomMargin(unit: FloatWithUnit) {
        scanAreaMargins = MarginsWithUnit(scanAreaMargins.left, scanAreaMargins.top, scanAreaMargins.right, unit)
    }

    private fun setScanAreaLeftMargin(unit: FloatWithUnit) {
        scanAreaMargins = MarginsWithUnit(unit, scanAreaMargins.top, scanAreaMargins.right, scanAreaMargins.bottom)
    }

    /**
     * Keeps each side's unit and sets only the value; from the zero-DIP start this gives 22 left,
     * 160 top, 22 right and 300 bottom, all in DIP.
     */
    private fun setScanAreaMargins() {
        setScanAreaLeftMargin(FloatWithUnit(22f, scanAreaMargins.left.unit))
        setScanAreaTopMargin(FloatWithUnit(160f, scanAreaMargins.top.unit))
        setScanAreaRightMargin(FloatWithUnit(22f, scanAreaMargins.right.unit))
        setScanAreaBottomMargin(FloatWithUnit(300f, scanAreaMargins.bottom.unit))
    }

    private fun setScanAreaRightMargin(unit: FloatWithUnit) {
        scanAreaMargins = MarginsWithUnit(scanAreaMargins.left, scanAreaMargins.top, unit, scanAreaMargins.bottom)
    }

    private fun setScanAreaTopMargin(unit: FloatWithUnit) {
        scanAreaMargins = MarginsWithUnit(scanAreaMargins.left, unit, scanAreaMargins.right, scanAreaMargins.bottom)
    }

    /**
     * The style is set before resetDefaults runs; the step is skipped when the derived type is not
     * rectangular.
     */
    private fun setScannerViewShape() {
        val vp = ViewfinderTypeRectangular.fromCurrentViewfinderAndSettings(getCurrentViewfinder(), this)
        if (vp is ViewfinderTypeRectangular) {
            vp.style = RectangularViewfinderStyle.ROUNDED
            vp.resetDefaults()
            setViewfinderType(vp)
        }
    }

    /**
     * The width and height are first converted to DIP, then set to 350 and 280 in that unit,
     * giving a 350 x 280 DIP viewfinder. The point of interest is converted to FRACTION and then
     * centred at (0.5, 0.5).
     */
    private fun setScanningAreaAttributes() {
        setScannerViewShape()
        setViewfinderLineStyle()
        setViewfinderColor(RectangularEnabledColor.enableColor)
        setViewfinderDisabledColor(RectangularEnabledColor.inactiveColor)
        setViewfinderSizeSpec()

        measureChangedForWidth()
        measureChangedForHeight()

        valueForWidthChanged()
        valueForHeightChanged()

        setPointOfInterestXMeasureUnit()
        setPointOfInterestYMeasureUnit()
        setPointOfInterestXValue()
        setPointOfInterestYValue()
    }

    private fun setViewfinder(viewfinder: Viewfinder?) {
        barcodeCaptureOverlay.viewfinder = viewfinder
    }

    private fun setViewfinderColor(color: RectangularEnabledColor) {
        val type = ViewfinderTypeRectangular.fromCurrentViewfinderAndSettings(getCurrentViewfinder(), this)
        if (type is ViewfinderTypeRectangular) {
            type.color = color
            setViewfinderType(type)
        }
    }

    private fun setViewfinderDisabledColor(color: RectangularEnabledColor) {
        val type = ViewfinderTypeRectangular.fromCurrentViewfinderAndSettings(getCurrentViewfinder(), this)
        if (type is ViewfinderTypeRectangular) {
            type.disabledColor = color
            setViewfinderType(type)
        }
    }

    private fun setViewfinderLineStyle() {
        val vp = ViewfinderTypeRectangular.fromCurrentViewfinderAndSettings(getCurrentViewfinder(), this)
        if (vp is ViewfinderTypeRectangular) {
            vp.lineStyle = RectangularViewfinderLineStyle.LIGHT
            setViewfinderType(vp)
        }
    }

    private fun setViewfinderSizeSpec() {
        val type = ViewfinderTypeRectangular.fromCurrentViewfinderAndSettings(getCurrentViewfinder(), this)
        if (type is ViewfinderTypeRectangular) {
            type.sizeSpecification = SizeSpecification.WIDTH_AND_HEIGHT
            setViewfinderType(type)
        }
    }

    /**
     * Only rectangular types are copied into the fields, but the overlay gets a newly built
     * viewfinder for any type.
     */
    private fun setViewfinderType(type: ViewfinderType) {
        if (type is ViewfinderTypeRectangular) {
            rectangularViewfinderStyle = type.style
            rectangularViewfinderLineStyle = type.lineStyle
            rectangularViewfinderColor = type.color
            rectangularViewfinderDisabledColor = type.disabledColor
            rectangularViewfinderSizeSpecification = type.sizeSpecification
            rectangularViewfinderDimming = type.dimming
            rectangularViewfinderWidth = type.width
            rectangularViewfinderHeight = type.height
        }
        updateViewfinder(type)
    }

    /**
     * Builds a new viewfinder from the type and installs it on the overlay.
     */
    private fun updateViewfinder(type: ViewfinderType) {
        setViewfinder(type.buildViewfinder())
    }

    private fun valueForHeightChanged() {

        // Keeps the unit (DIP after measureChangedForHeight) and sets the height value to 280.
        val unit = rectangularViewfinderHeight.unit
        rectangularViewfinderHeight = FloatWithUnit(280.0f, unit)
        updateViewfinder(ViewfinderTypeRectangular.fromCurrentViewfinderAndSettings(getCurrentViewfinder(), this))
    }

    private fun valueForWidthChanged() {
        // Keeps the unit and sets the width value to 350.
        val unit = rectangularViewfinderWidth.unit
        rectangularViewfinderWidth = FloatWithUnit(350.0f, unit)
        updateViewfinder(ViewfinderTypeRectangular.fromCurrentViewfinderAndSettings(getCurrentViewfinder(), this))
    }

    /**
     * This is the same instance as barcodeCaptureOverlay, typed as BarcodeCaptureOverlay.
     */
    val barcodeCaptureOverlayBase: BarcodeCaptureOverlay
        get() = barcodeCaptureOverlay

    /**
     * Applies the dimming to a rectangular viewfinder and rebuilds it, and records the value in
     * rectangularViewfinderDimming even when the current type is not rectangular.
     */
    fun setDimming(dimming: Float) {
        val vp = ViewfinderTypeRectangular.fromCurrentViewfinderAndSettings(getCurrentViewfinder(), this)
        if (vp is ViewfinderTypeRectangular) {
            vp.dimming = dimming
            setViewfinderType(vp)
        }
        rectangularViewfinderDimming = dimming
    }

    /**
     * Creates a new context from coreConfig.locale the same way init does and stores it in
     * dataCaptureContext.
     */
    fun updateScanDitKey(coreConfig: WalletConfig){
        dataCaptureContext = DataCaptureContext.forLicenseKey(coreConfig.locale)
    }
}
