package com.ralsator.android.views;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.models.database.AppConfigDBModel.CatalogTier;
import com.ralsator.android.models.database.AppDBModel;

import base.core.app.Styleable;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.facades.AppDataFacade;
import com.ralsator.android.utils.Logger;
import com.pelvitec.eleven.sevenwallet.utils.FontManager;

import java.util.Arrays;

/*
 * Displays a full or half ring that shows the user's points
 * progress across the catalog tiers.
 */
public class PointsRing extends FrameLayout {

  /*
   * Animation timing of the progress fill.
   */
  private static final int FULL_TURN_TIME = 2000; // ms
  private static final int ANIMATION_START_DELAY = 1000; // ms

  /*
   * A RingConfig to deal with layout and rotation differences between the
   * original, full circular ring and the newer semi-circular ring.
   */
  private RingConfig ringConfig;

  /*
   * Injected
   */
  AppDataFacade provider;

  /*
   * Content models. Tiers are the catalog tiers, sorted by points.
   */
  private AppDBModel appModel;
  private CatalogTier[] tiers;

  /*
   * Measurements acquired after initial layout pass
   */
  private float ringSize;
  private RectF ringBounds;

  private float ringThickness;
  private float blipRadius;

  private Rect textBounds = new Rect();
  private PointF centerPoint;
  private PointF[] tierDotPoints;
  private PointF[] tierLabelPoints;

  /*
   * Spacing between the ring and the tier labels, and the extra
   * width and height needed around the ring for those labels.
   */
  private float labelSpacing;
  private float layoutWidth;
  private float layoutHeight;

  /*
   * Cached paints used for drawing
   */
  private Paint centerDotPaint;
  private Paint currentPointPaint;
  private Paint trackArcPaint;
  private Paint progressArcPaint;
  private Paint tierDotPaint;
  private Paint labelTextPaint;

  /*
   * View that displays main point value.
   */
  private TextView labelPoints;

  /*
   * View that displays unit below main point value.
   */
  private TextView pointsUnitLabel;

  /*
   * Value animator for filling up the progress ring after
   * the user has earned more points
   */
  private ValueAnimator progressAnimator;

  /*
   * Value animator that will be executed once the ring has been attached to the window
   */
  private ValueAnimator pendingAnimator;


  /*
   * The last known points value that was not new.
   * The point set as "last seen" in the app model.
   */
  int lastPoints;

  /*
   * The points value displayed, not the same as the user points value
   * when being animated.
   */
  int displayedPoints;

  /*
   * Default constructor required by the Android framework.
   */
  public PointsRing(Context context) {
    this(context, null);
    Logger.logInit("PointsRing");
  }

  /*
   * Create a new points ring from XML attributes.
   */
  public PointsRing(Context context, AttributeSet attrs) {
    super(context, attrs);
    Logger.logInit("PointsRing");
    // Injection must run first, because initView reads the app model through provider.
    ApplicationComponent2.getInstance().inject(this);
    initView(context, attrs);
  }

  /*
   * Initialize view and attributes.
   */
  private void initView(Context context, AttributeSet attrs) {
    // Initialize the ring configuration -- which will determine how layout and
    // rotation logic is handled. There are "Full" and "Half" ring configs,
    // currently.
    initRingConfig(context, attrs);

    // Get cached models
    appModel = provider.getAppModel();

    // Default ring size
    ringSize = getResources().getDimensionPixelSize(R.dimen.points_ring_size_preferred);
    // Created once and updated in place by onMeasure, so code that runs before the first measure
    // still has a rectangle to read.
    ringBounds = new RectF();

    // Inflate the layout of each ring variant, containing the
    // point and unit label views
    FrameLayout.inflate(context, ringConfig.layoutId(), this);

    // FrameLayout skips onDraw by default; without this the ring, blips and tier labels are never
    // drawn.
    setWillNotDraw(false);

    // Load resources for the ring
    float labelTextSize = getResources().getDimension(ringConfig.labelTextSizeId());
    ringThickness = getResources().getDimension(R.dimen.points_ring_thickness);
    // The blip sits inside the stroke with padding on both sides, e.g. thickness 20 and padding 3
    // give a radius of (20 - 6) / 2 = 7.
    blipRadius = (ringThickness - (getResources().getDimension(R.dimen.points_ring_blip_padding) * 2.0f)) / 2.0f;
    labelSpacing = getResources().getDimension(R.dimen.points_ring_to_label_spacing);

    /*
     * Initialize paints for rendering the ring components
     * The arc shaders and the current point paint are created
     * once the size of the view is known.
     */

    // Center dot at the start/end of the progress arc
    centerDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    centerDotPaint.setStyle(Style.FILL);
    centerDotPaint.setColor(getResources().getColor(R.color.light_gray_2));

    tierDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    tierDotPaint.setStyle(Style.FILL);

    // Text paint for tier labels
    labelTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    labelTextPaint.setTextSize(labelTextSize);

    // Load the bold font
    labelTextPaint.setTypeface(FontManager.getFont(context, "fonts/TrasandinaBold.otf"));

    // Arc paint for the "track" of the ring that stays shown even when there is no progress
    trackArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    trackArcPaint.setStyle(Style.STROKE);
    trackArcPaint.setStrokeCap(Cap.ROUND);
    trackArcPaint.setColor(getResources().getColor(R.color.light_gray));
    trackArcPaint.setStrokeWidth(ringThickness);

    // Arc paint for the "progress" of the ring, this gets filled in as the user earns points.
    // Its shader is set in updateGradients.
    progressArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    progressArcPaint.setStyle(Style.STROKE);
    progressArcPaint.setStrokeCap(Cap.ROUND);
    progressArcPaint.setStrokeWidth(ringThickness);

    /*
     * Find the widest numeral and measure a five digit label made of it,
     * to reserve space around the ring for the tier labels.
     */
    String numerals = "1234567890";
    float[] numeralWidths = new float[numerals.length()];
    labelTextPaint.getTextWidths(numerals, numeralWidths);
    float maxWidth = numeralWidths[0];
    char maxChar = numerals.charAt(0);
    for (int i = 1; i < numeralWidths.length; i++) {
      if (numeralWidths[i] > maxWidth) {
        maxWidth = numeralWidths[i];
        maxChar = numerals.charAt(i);
      }
    }

    // Space is reserved for labels of up to five digits; a longer tier value is not accounted for.
    StringBuilder maxTierPointsLabel = new StringBuilder(5);
    for (int i = 0; i < 5; i++) {
      maxTierPointsLabel.append(maxChar);
    }

    labelTextPaint.getTextBounds(maxTierPointsLabel.toString(), 0,
        maxTierPointsLabel.length(), textBounds);

    // Calculate the size required for the entire ring -- including the label placements at each tier.
    layoutWidth = (ringThickness / 2.0f) + textBounds.width() + labelSpacing;
    layoutWidth *= 2.0f;
    // Height reserves the full stroke rather than half of it, doubled the same way.
    layoutHeight = ringThickness + textBounds.height() + labelSpacing;
    layoutHeight *= 2.0f;

    labelPoints = findViewById(R.id.userPointsTextView);
    pointsUnitLabel = findViewById(R.id.userPointsRingTextViewLabel);

    labelPoints.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    pointsUnitLabel.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);

    displayedPoints = 0;
  }

  /*
   * Loads the ring mode specified in the style attributes.
   */
  private void initRingConfig(Context context, AttributeSet attrs) {

    int configId = 0;

    if (attrs != null) {
      final TypedArray a = context.obtainStyledAttributes(attrs, Styleable.PointsRing);

      // Attribute index 0 of Styleable.PointsRing; only the value 1 selects the half ring, and
      // anything else, including no attributes, gives the full ring.
      configId = a.getInteger(0, 0);

      a.recycle();
    }

    if (configId != 1) {
      ringConfig = new FullRingConfig();
    } else {
      ringConfig = new HalfRingConfig();
    }

  }

  /*
   * Applies the label text each time the user rewards point total changes.
   */
  final void setPointsLabels(int points) {

      // Layout previews show a fixed sample instead of reading the model.
      if (isInEditMode()) {
        labelPoints.setText(String.valueOf(350));
        pointsUnitLabel.setText("POINTS");
        return;
      }

      ImageBindingAdapter.setNumberText(this.labelPoints, points);

      // The unit word follows the plural rules for the points count.
      String rScore = getResources().getQuantityString(R.plurals.points, points);
      this.pointsUnitLabel.setText(rScore);

  }

  /*
   * Start a pending progress animation once the view is attached to the window
   */
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Cleared after starting so a later reattach does not start it again.
    if (pendingAnimator != null) {
      pendingAnimator.start();
      pendingAnimator = null;
    }
  }

  /*
   * Draw the ring in its current state. This may be a progress ring animating
   * from one point level to another, or simply the ring as-is.
   */
  @SuppressLint("DrawAllocation")
  @Override
  protected void onDraw(Canvas canvas) {
    // A disabled ring draws nothing; setEnabled also hides the text labels.
    if (!isEnabled()) {
      return;
    }

    // Draw the track of the ring first, then the tier blips, then finally the progress arc
    canvas.drawArc(ringBounds, ringConfig.startAngle(), ringConfig.fullSweepDegrees(), false, trackArcPaint);

    // The full ring reports bottom anchored, so this dot is drawn only for the half ring.
    if (!ringConfig.isBottomAnchored()) {
      // Draw the start/end center dot
      canvas.drawCircle(centerPoint.x, centerPoint.y, ringThickness / 2.0f, centerDotPaint);
    }

    // Every tier position and the progress sweep are derived from the last tier's points, so
    // without tiers only the track is drawn.
    if (tiers == null || tiers.length == 0)
      return;

    // Draw the tier blips

    // Start with gray dots for every tier but the last
    tierDotPaint.setColor(getResources().getColor(R.color.light_gray));
    for (int i = 0; i < tiers.length - 1; i++) {
      canvas.drawCircle(tierDotPoints[i].x, tierDotPoints[i].y, ringThickness / 2.0f, tierDotPaint);
    }

    // Progress arc should be proportional to the progress between full sweep at the max
    // tier points. Draw it now before drawing the tier blips so that the tier blips will
    // show over the top of the progress arc.
    float progressSweep = (float) ringConfig.fullSweepDegrees() * displayedPoints / tiers[tiers.length - 1].points.get();
    if (progressSweep > ringConfig.fullSweepDegrees()) progressSweep = ringConfig.fullSweepDegrees();
    canvas.drawArc(ringBounds, ringConfig.startAngle(), progressSweep, false, progressArcPaint);

    // currentPointPaint stays null until updateGradients has run with tiers set.
    if (!ringConfig.isBottomAnchored() && displayedPoints > 0 && currentPointPaint != null) {
      canvas.drawCircle(centerPoint.x, centerPoint.y, (ringThickness / 2.0f) + 0.5f, currentPointPaint);
    }

    // tierDotPaint still holds light gray here, and the extra half pixel covers the progress arc's
    // rounded cap at the last tier.
    if (ringConfig.isBottomAnchored()) {
      // Draw the last tier blip with the light gray so that it's shown over the track ring
      canvas.drawCircle(tierDotPoints[tiers.length - 1].x, tierDotPoints[tiers.length - 1].y,
          (ringThickness / 2.0f) + 0.5f, tierDotPaint);
    }


    // Color in the blips now that the progress is past them, including
    // the one that may have just been overwritten by it
    for (int i = 0; i < tiers.length && displayedPoints >= tiers[i].points.get(); i++) {
      tierDotPaint.setColor(Color.parseColor(tiers[i].color.get()));
      // The last tier's dot is one pixel larger so it covers the gray dot drawn beneath it.
      canvas.drawCircle(tierDotPoints[i].x, tierDotPoints[i].y, ringThickness / 2.0f + (i == tiers.length - 1 ? 1 : 0), tierDotPaint);
    }

    tierDotPaint.setColor(getResources().getColor(R.color.points_ring_tier_blip));

    // Draw all the tier blips and labels
    for (int i = 0; i < tiers.length; i++) {
      canvas.drawCircle(tierDotPoints[i].x, tierDotPoints[i].y, blipRadius, tierDotPaint);

      float x = tierLabelPoints[i].x;
      float y = tierLabelPoints[i].y;

      // Determine the text alignment for this point
      Align textAlign = x > ringBounds.centerX() ? Align.LEFT : Align.RIGHT;

      // If x is very close to center, don't have the text be far from
      // the center, just center align it above the arc
      if (Math.abs(x - ringBounds.centerX()) / ringBounds.width() <= 0.02) {
        textAlign = Align.CENTER;
        x = ringBounds.centerX();
      }

      labelTextPaint.setTextAlign(textAlign);

      if (displayedPoints >= tiers[i].points.get()) {
        labelTextPaint.setColor(Color.parseColor(tiers[i].color.get()));
      } else {
        labelTextPaint.setColor(getResources().getColor(R.color.warm_grey));
      }

      String pointsText = String.valueOf(tiers[i].points.get());

      labelTextPaint.getTextBounds(pointsText, 0, pointsText.length(), textBounds);

      // Shift the baseline down by a part of the text ascent, proportional to
      // how far down the ring bounds the label sits.

      float neededAscent = y - ringBounds.top;
      float effectiveAscent = neededAscent / ringBounds.height();

      y -= labelTextPaint.ascent() * effectiveAscent;

      canvas.drawText(pointsText, x, y, labelTextPaint);
    }
  }

  /*
   * Make the point labels lay out again along with the ring.
   */
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // The child labels are re-laid out on every pass, since onSizeChanged changes their widths.
    labelPoints.forceLayout();
    pointsUnitLabel.forceLayout();
  }

  @SuppressLint("DrawAllocation")
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The parent's sizes only steer the scale; the final size is computed here and forced with
    // EXACTLY whatever the spec mode.
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);

    float layoutHeightDiff = height - layoutHeight;
    float layoutWidthDiff = width - layoutWidth;

    // The scale is kept between 0.5 and 1 of the preferred ring size, e.g. width 500, height 400,
    // extra 156 by 100, ring 300: |(300 - 344) / 300| = 0.15, raised to 0.5.
    float scaleDown = Math.abs((layoutHeightDiff - layoutWidthDiff) / ringSize);
    scaleDown = Math.max(scaleDown, 0.5f);

    if (scaleDown >= 1.0f) scaleDown = 1.0f;

    width = (int) (layoutWidth + (ringSize * scaleDown));
    float effectiveRingSize = ringSize * scaleDown;

    float ringCenterY;
    // The full ring is centered in a height fitting the whole diameter; the half ring needs half
    // the diameter and puts its center one stroke thickness above the bottom edge.
    if (ringConfig.isBottomAnchored()) {
      height = (int) (layoutHeight + effectiveRingSize);
      ringCenterY = height / 2.0f;
    } else {
      height = (int) (layoutHeight + (effectiveRingSize / 2.0f));
      ringCenterY = height - ringThickness;
    }

    float ringCenterX = width / 2.0f;
    float ringRadius = effectiveRingSize / 2.0f;
    float ringLeft = ringCenterX - ringRadius;
    float ringRight = ringCenterX + ringRadius;
    float ringTop = ringCenterY - ringRadius;
    float ringBottom = ringCenterY + ringRadius;

    ringBounds.set(ringLeft, ringTop, ringRight, ringBottom);

    super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    // Set the labels explicitly to match the diameter of the ring.
    float viewWidth = ringBounds.right - ringBounds.left;

    // The center labels are sized to the ring diameter.
    labelPoints.setWidth((int) viewWidth);
    pointsUnitLabel.setWidth((int) viewWidth);

    // Calculate tier locations, etc.

    computeCenterPoint();
    // These depend on ringBounds and the measured height from onMeasure, so they are rerun on
    // every size change.
    computeTierPoints();
    updateGradients();

  }

  /*
   * Re-create gradients for tracing over the ring arc
   */
  private void updateGradients() {
    if (tiers == null || tiers.length == 0 || ringBounds == null) {
      return;
    }

    float tierStopPos = 0;

    // Two stops per tier give hard color bands: each tier's color runs from the previous tier's
    // stop to its own, so the stops must not decrease, which holds with ascending tiers.
    int[] colors = new int[tiers.length * 2];
    int[] progressColors = new int[tiers.length * 2];
    float[] stopsPosition = new float[tiers.length * 2];

    int maxPoints = tiers[tiers.length - 1].points.get();

    // Apply gradients for tier colors
    for (int i = 0, c = 0; i < tiers.length; i++, c += 2) {
      CatalogTier tier = tiers[i];
      String color = tier.color.get();

      colors[c] = Color.parseColor(color);
      colors[c + 1] = Color.parseColor(color);

      progressColors[c] = getResources().getColor(R.color.light_gray_2);
      progressColors[c + 1] = getResources().getColor(R.color.light_gray);

      stopsPosition[c] = tierStopPos;
      // Positions are fractions of a full 360 degree turn, hence progressScale, e.g. the half ring
      // with tiers 250, 500, 1000 gets stops 0, 0.125, 0.125, 0.25, 0.25, 0.5.
      stopsPosition[c + 1] = ((float) tier.points.get() / maxPoints) * ringConfig.progressScale();

      tierStopPos = stopsPosition[c + 1];
    }

    // Create the sweep gradients, configured for the ring bounds
    // for both the track and for the progress
    Shader progressArcShader = new SweepGradient(ringBounds.centerX(), ringBounds.centerY(), progressColors, stopsPosition);
    Shader tierArcShader     = new SweepGradient(ringBounds.centerX(), ringBounds.centerY(), colors, stopsPosition);

    // Rotate (if the anchor mode causes an offset in the sweep arc start position) and apply the gradients
    Matrix gradientMatrix = new Matrix();
    // Gradient position 0 lies at 3 o'clock; rotating by startAngle lines it up with the start of
    // the arc.
    gradientMatrix.postRotate(ringConfig.startAngle(), ringBounds.centerX(), ringBounds.centerY());

    progressArcShader.setLocalMatrix(gradientMatrix);
    tierArcShader.setLocalMatrix(gradientMatrix);

    // The track gets the gray bands, which replace its plain color, and the progress arc gets the
    // tier colors.
    trackArcPaint.setShader(progressArcShader);
    progressArcPaint.setShader(tierArcShader);

    currentPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    currentPointPaint.setStyle(Style.FILL);
    // The dot at the start of the progress matches the first tier's color.
    currentPointPaint.setColor(colors[0]);

  }

  /*
   * Calculate the center point location
   */
  private void computeCenterPoint() {
    if (ringBounds == null) {
      return;
    }

    Point centerPixelPoint = new Point((int)ringBounds.centerX(), (int)ringBounds.centerY());
    float ringRadius = ringBounds.right - ringBounds.centerX();

    // Angles here are radians clockwise from 12 o'clock (x uses sin, y uses cos); the half ring's
    // -π/2 puts the start at the left end of the arc.
    float startOffset = ringConfig.startOffsetRadians();

    float cX = centerPixelPoint.x + (ringRadius * (float)Math.sin(startOffset));
    // With the full ring centered vertically, |cy + r·cos θ - height| equals cy - r·cos θ up to
    // rounding, so both branches give the same point, here the top of the ring.
    float cY = ringConfig.isBottomAnchored() ? Math.abs(centerPixelPoint.y +
        (ringRadius * (float)Math.cos(startOffset)) - getMeasuredHeight()) :
        (centerPixelPoint.y - (ringRadius  * (float)Math.cos(startOffset)));

    centerPoint = new PointF(cX, cY);

  }


  /*
   * Calculate the point X,Y location of each tier blip and label
   * for all circle and rotation modes.
   *
   * 1) find the rotated positions of the blips given each tier's percentage
   *    of the max tier points
   * 2) find the positions of the labels given a small amount of spacing
   */
  private void computeTierPoints() {
    if (tiers == null || tiers.length == 0 || ringBounds == null) {
      return;
    }

    tierDotPoints = new PointF[tiers.length];
    tierLabelPoints = new PointF[tiers.length];

    Point centerPixelPoint = new Point((int)ringBounds.centerX(), (int)ringBounds.centerY());
    float ringRadius = ringBounds.right - ringBounds.centerX();

    int maxTierPoints = tiers[tiers.length - 1].points.get();

    for (int i = 0; i < tiers.length; i++) {
      // Each tier's angle is its share of the maximum across the sweep, e.g. on the half ring 500
      // of 1000 gives π/2 - π/2 = 0, the top of the arc.
      float thetaAngle = (ringConfig.fullSweepRadians() * ((float)tiers[i].points.get() / maxTierPoints)) + ringConfig.startOffsetRadians();
      float dotX = centerPixelPoint.x + (ringRadius * (float)Math.sin(thetaAngle));
      float dotY = ringConfig.isBottomAnchored() ? Math.abs(centerPixelPoint.y +
          (ringRadius * (float)Math.cos(thetaAngle)) - getMeasuredHeight()) :
          (centerPixelPoint.y - (ringRadius  * (float)Math.cos(thetaAngle)));

      // Labels sit labelSpacing beyond the outer edge of the stroke along the same angle.
      float labelX = centerPixelPoint.x + ((ringRadius + (ringThickness / 2.0f) + labelSpacing) * (float)Math.sin(thetaAngle));
      float labelY = ringConfig.isBottomAnchored() ? Math.abs(centerPixelPoint.y +
          ((ringRadius + (ringThickness / 2.0f) + labelSpacing) * (float)Math.cos(thetaAngle)) - getMeasuredHeight()) :
          (centerPixelPoint.y - ((ringRadius + (ringThickness / 2.0f) + labelSpacing) * (float)Math.cos(thetaAngle)));

      tierDotPoints[i] = new PointF(dotX, dotY);
      tierLabelPoints[i] = new PointF(labelX, labelY);

    }
  }

  /*
   * Override the setEnabled behavior so that it also triggers visibility of the point labels
   */
  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    labelPoints.setVisibility(enabled?VISIBLE:GONE);
    pointsUnitLabel.setVisibility(enabled ? VISIBLE : GONE);
  }

  /*
   * Display the point total, animating the ring up from the last seen value
   * when the total has grown.
   */
  public void setPoints(int points) {
    // Load the last seen points value from the app model
    lastPoints = appModel.lastSeenPoints.get();

    // The display restarts from the last seen value, not from what was shown before.
    displayedPoints = lastPoints;
    setPointsLabels(lastPoints);

    // Unchanged points only redraw; the model is not written.
    if (lastPoints == points) {
      invalidate();
      return;
    }

    // Stored before animating so the next call with the same total does not animate again.
    appModel.lastSeenPoints.set(points);

    // A running animation is ended and any deferred one dropped before a new one is built.
    if (progressAnimator != null) {
      pendingAnimator = null;
      progressAnimator.end();
    }

    // If the current points are higher than the last seen points, animate the fill
    if (points >= lastPoints) {
      // The animation starts at the fraction of the new total that was already seen
      float startPercentComplete = (float)lastPoints / (float)points;
      if (startPercentComplete > 1.0f) startPercentComplete = 1.0f;

      lastPoints = points;
      // Runs from the already seen fraction to 1 over FULL_TURN_TIME after ANIMATION_START_DELAY,
      // e.g. last seen 300 and now 600 start at 0.5.
      progressAnimator = ValueAnimator.ofFloat(startPercentComplete, 1.0f);
      progressAnimator.setDuration(FULL_TURN_TIME);
      progressAnimator.addUpdateListener(new PointsAnimationListener(this));
      progressAnimator.setStartDelay(ANIMATION_START_DELAY);

      // Animators created while detached are deferred to onAttachedToWindow.
      if (!isAttachedToWindow()) {
        pendingAnimator = progressAnimator;
      } else {
        progressAnimator.start();
      }
    } else {
      // A lower total is shown at once without animation.
      lastPoints = points;
      displayedPoints = lastPoints;
      setPointsLabels(displayedPoints);
      invalidate();
    }
  }

  /*
   * Set the tiers contained in the catalog.
   */
  public void setTiers(Object[] tiers) {
    // A null array keeps the previous tiers.
    if (tiers == null) {
      return;
    }

    // Copy to a new array to we can sort.
    this.tiers = new CatalogTier[tiers.length];
    // Each element must be a CatalogTier or the cast throws ClassCastException.
    for (int i = 0; i < tiers.length; i++) {
      this.tiers[i] = (CatalogTier) tiers[i];
    }

    // onDraw, updateGradients and computeTierPoints all take the last element as the maximum.
    Arrays.sort(this.tiers, new TierComparator(this));

    // Positions are recomputed at once; before the first measure ringBounds is empty and
    // onSizeChanged recomputes them later.
    tierDotPoints = null;
    // Force recompute of all tier data
    computeCenterPoint();
    computeTierPoints();
    updateGradients();

    invalidate();
  }

  /*
   * Describes the behavior of a ring view. Encapsulates
   * layout logic for the XML to wrap the ring view.
   */
  private static interface RingConfig {
    public int layoutId();
    /**
     * Degrees for Canvas.drawArc, clockwise from 3 o'clock; must name the same point as
     * startOffsetRadians.
     */
    public int startAngle();
    public int fullSweepDegrees();
    /**
     * Radians clockwise from 12 o'clock, used with sin for x and cos for y.
     */
    public float startOffsetRadians();
    public float fullSweepRadians();
    /**
     * Fraction of a full turn the sweep covers, used to scale gradient stops.
     */
    public float progressScale();
    public int labelTextSizeId();
    public boolean isBottomAnchored();
  }

  /*
   *
   * Configuration for describing the full circle version of the ring.
   */
  private static class FullRingConfig implements RingConfig {

    @Override
    public int layoutId() {
      return R.layout.points_ring_view;
    }

    @Override
    public int startAngle() {
      // -90 degrees is 12 o'clock, matching a zero offset from the top.
      return -90;
    }

    @Override
    public float progressScale() {
      return (float)fullSweepDegrees() / 360.0f;
    }

    @Override
    public int fullSweepDegrees() {
      return 360;
    }

    @Override
    public float startOffsetRadians() {
      return 0.0f;
    }

    @Override
    public float fullSweepRadians() {
      return (float)(2.0f * Math.PI);
    }

    @Override
    public int labelTextSizeId() {
      return R.dimen.points_ring_label_text_size;
    }

    @Override
    public boolean isBottomAnchored() {
      // True for the full ring; this skips the center dot and selects the vertically centered
      // layout.
      return true;
    }
  }

  /*
   * Configuration for describing the "Half Ring" rotation and layout.
   */
  private static class HalfRingConfig implements RingConfig {

    @Override
    public int labelTextSizeId() {
      return R.dimen.points_half_ring_label_text_size;
    }

    @Override
    public int layoutId() {
      return R.layout.points_half_ring_view;
    }

    @Override
    public int startAngle() {
      // -180 degrees is 9 o'clock, so the 180 degree sweep runs clockwise over the top to 3
      // o'clock.
      return -180;
    }

    @Override
    public int fullSweepDegrees() {
      return 180;
    }

    @Override
    public float startOffsetRadians() {
      return (float)(-Math.PI / 2.0f);
    }

    @Override
    public float fullSweepRadians() {
      return (float)Math.PI;
    }

    @Override
    public float progressScale() {
      return (float)fullSweepDegrees() / 360.0f;
    }

    @Override
    public boolean isBottomAnchored() {
      return false;
    }
  }

  /**
   * Counts the shown points up with the fill animation and redraws the ring.
   */
  private static class PointsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final PointsRing ring;

    PointsAnimationListener(PointsRing ring) {
      this.ring = ring;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
      float fraction = (float) animation.getAnimatedValue();
      ring.displayedPoints = Math.round(ring.lastPoints * fraction);
      ring.setPointsLabels(ring.displayedPoints);
      ring.invalidate();
    }
  }

  /**
   * Orders the catalog tiers by their points, lowest first.
   */
  private static class TierComparator implements java.util.Comparator<CatalogTier> {
    private final PointsRing ring;

    TierComparator(PointsRing ring) {
      this.ring = ring;
    }

    @Override
    public int compare(CatalogTier first, CatalogTier second) {
      return Integer.compare(first.points.get(), second.points.get());
    }
  }
}
