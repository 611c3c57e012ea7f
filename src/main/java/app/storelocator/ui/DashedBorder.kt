/*
 * Draws a dashed border over a composable's content, from a solid color or any brush. The color
 * variant wraps its color in a SolidColor and delegates to the brush variant. The brush variant
 * builds its strokes and paths once per drawWithCache pass, then draws them after the content in
 * onDrawWithContent. Rectangles get one dashed stroke inset by half its width. Rounded and generic
 * shapes get a wider dashed stroke on an inset outline, clipped to the outer outline, plus a
 * hairline dashed stroke along the outer edge.
 */
package app.storelocator.ui

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.unit.Dp

/**
 * Dash and gap lengths become the two pixel intervals of a repeating pattern, so each dash is
 * followed by one gap of the given length.
 */
fun Modifier.dashedBorder(
    width: Dp,
    color: Color,
    shape: Shape,
    dashLength: Dp,
    gapLength: Dp,
): Modifier = dashedBorderWithBrush(
    width = width,
    brush = SolidColor(color),
    shape = shape,
    dashLength = dashLength,
    gapLength = gapLength,
)

/**
 * The inspector block runs only when debug inspector info is enabled. It reports the modifier as
 * border with its width, its shape and either the solid color or the brush.
 */
fun Modifier.dashedBorderWithBrush(
    width: Dp,
    brush: Brush,
    shape: Shape,
    dashLength: Dp,
    gapLength: Dp,
): Modifier = composed(
    if (isDebugInspectorInfoEnabled) {
        {
            name = "border"
            properties["width"] = width
            when (brush) {
                is SolidColor -> {
                    properties["color"] = brush.value
                    value = brush.value
                }

                else -> properties["brush"] = brush
            }
            properties["shape"] = shape
        }
    } else {
        NoInspectorInfo
    },
) {
    // The draw lambda is remembered with shape, width, dash, gap and brush as keys, so it is
    // rebuilt only when one of these changes. drawWithCache reruns its body when the draw size
    // changes.
    this.then(
        Modifier.drawWithCache(
            remember<CacheDrawScope.() -> DrawResult>(shape, width, dashLength, gapLength, brush) {
                {
                    val outline = shape.createOutline(size, layoutDirection, this)
                    // A zero-dp hairline width draws as 1 pixel and other widths are converted to
                    // pixels, so only a negative width leaves this non-positive.
                    val frameStrokeWidth = if (width == Dp.Hairline) 1f else width.toPx()
                    // Non-rectangular shapes get a wider stroke that is later clipped to the outline
                    val drawFrameSpace = 1.2f
                    // If the stroke width is non-positive or either dimension is empty,
                    // segmentStroke stays null and only the content is drawn.
                    val canAutoDrawFrame = frameStrokeWidth > 0f && size.minDimension > 0f
                    var inset = 0f
                    var insetOutline: Outline? = null
                    var segmentStroke: Stroke? = null
                    var segmentFramePath: Path? = null
                    var segmentFrameInsetPath: Path? = null
                    if (canAutoDrawFrame) {
                        // A rectangle needs no clipping: its stroke keeps the plain width and is
                        // later drawn inset by half of it.
                        if (outline is Outline.Rectangle) {
                            segmentStroke = Stroke(
                                width = frameStrokeWidth,
                                pathEffect = PathEffect.dashPathEffect(
                                    intervals = floatArrayOf(
                                        dashLength.toPx(),
                                        gapLength.toPx(),
                                    ),
                                ),
                            )
                        } else {
                            val strokeWidth = frameStrokeWidth * drawFrameSpace

                            // The inset is 0.4 of the width. For example, a 10px width gives a
                            // 12px stroke and an inset of 10 - 6 = 4px. Centered 4px inside the
                            // edge, that stroke spans from 2px outside to 10px inside, and
                            // clipping to the outer outline leaves exactly the 10px band.
                            inset = frameStrokeWidth - (strokeWidth / 2)

                            // The same shape is laid out at a size shrunk by the inset on each
                            // side, so 100x40 with a 4px inset becomes 92x32 at the origin.
                            val insetSize = Size(
                                width = size.width - (2 * inset),
                                height = size.height - (2 * inset),
                            )
                            insetOutline = shape.createOutline(insetSize, layoutDirection, this)

                            segmentStroke = Stroke(
                                width = strokeWidth,
                                pathEffect = PathEffect.dashPathEffect(
                                    intervals = floatArrayOf(
                                        dashLength.toPx(),
                                        gapLength.toPx(),
                                    ),
                                ),
                            )

                            // The outer outline as a path is used as the clip and as the track of
                            // the hairline stroke.
                            segmentFramePath = when (outline) {
                                is Outline.Rounded -> {
                                    Path().also { it.addRoundRect(outline.roundRect) }
                                }

                                is Outline.Generic -> {
                                    outline.path
                                }

                                else -> null
                            }

                            // A rounded rect whose corners share one radius stays null and is
                            // drawn with drawRoundRect later. Other rounded rects and generic
                            // paths become paths shifted by the inset, so they sit centered inside
                            // the outer outline.
                            segmentFrameInsetPath = when (insetOutline) {
                                is Outline.Rounded -> {
                                    if (!(insetOutline as Outline.Rounded).roundRect.isSimple) {
                                        Path().also { to ->
                                            to.addRoundRect((insetOutline as Outline.Rounded).roundRect)
                                            to.translate(Offset(inset, inset))
                                        }
                                    } else {
                                        null
                                    }
                                }

                                is Outline.Generic -> {
                                    Path().also {
                                        it.addPath((insetOutline as Outline.Generic).path, Offset(inset, inset))
                                    }
                                }

                                else -> {
                                    null
                                }
                            }
                        }
                    }
                    // Content is drawn first, so the border is painted on top of it.
                    onDrawWithContent {
                        drawContent()
                        val strokeVal = segmentStroke ?: return@onDrawWithContent

                        val insetOutlineVal = insetOutline
                        val framePath = segmentFramePath
                        // Both values are set only for rounded and generic outlines. Rectangles
                        // skip this block and reach the drawRect at the end.
                        if (insetOutlineVal != null && framePath != null) {
                            // This is true only for a rounded inset outline with equal corners,
                            // which is drawn from its round rect geometry rather than from a path.
                            var areDifferentOutlineTypes =
                                insetOutlineVal is Outline.Rounded && insetOutlineVal.roundRect.isSimple

                            // Clipping to the outer path trims the part of the wider stroke that
                            // reaches past the shape's edge.
                            withTransform({
                                clipPath(framePath)
                                // A simple rounded rect is drawn directly, so it has to be moved by the inset
                                if (areDifferentOutlineTypes) {
                                    translate(inset, inset)
                                }
                            }) {
                                if (areDifferentOutlineTypes) {
                                    // With equal corners, the top-left radius stands for all four,
                                    // so drawRoundRect reproduces the shape.
                                    val rrect = (insetOutlineVal as Outline.Rounded).roundRect
                                    drawRoundRect(
                                        brush = brush,
                                        topLeft = Offset(rrect.left, rrect.top),
                                        size = Size(rrect.width, rrect.height),
                                        cornerRadius = rrect.topLeftCornerRadius,
                                        style = strokeVal,
                                    )
                                } else {
                                    // The prebuilt inset path already carries its offset. If that
                                    // path is null, nothing is drawn here.
                                    segmentFrameInsetPath?.let { drawPath(it, brush, style = strokeVal) }
                                }
                            }

                            // Hairline dashed stroke along the outer outline, kept inside the bounds
                            clipRect {
                                // The hairline follows the outer rounded rect when the corners are
                                // equal, and the outer frame path otherwise. It uses the same dash
                                // pattern at width 0.
                                val outlineForDrawing = if (areDifferentOutlineTypes) {
                                    outline as Outline.Rounded
                                } else {
                                    null
                                }
                                if (outlineForDrawing != null) {
                                    val rrect = outlineForDrawing.roundRect
                                    drawRoundRect(
                                        brush = brush,
                                        topLeft = Offset(rrect.left, rrect.top),
                                        size = Size(rrect.width, rrect.height),
                                        cornerRadius = rrect.topLeftCornerRadius,
                                        style = Stroke(
                                            width = 0f,
                                            pathEffect = PathEffect.dashPathEffect(
                                                intervals = floatArrayOf(
                                                    dashLength.toPx(),
                                                    gapLength.toPx(),
                                                ),
                                            ),
                                        ),
                                    )
                                } else {
                                    drawPath(
                                        framePath,
                                        brush,
                                        style = Stroke(
                                            width = 0f,
                                            pathEffect = PathEffect.dashPathEffect(
                                                intervals = floatArrayOf(
                                                    dashLength.toPx(),
                                                    gapLength.toPx(),
                                                ),
                                            ),
                                        ),
                                    )
                                }
                            }
                            // Returning here keeps the rectangle stroke below from being drawn
                            // over the shape.
                            return@onDrawWithContent
                        }

                        // Offsetting by half the stroke and shrinking by its full width keeps the
                        // centered stroke inside the bounds. For example, a 100x40 box with a 4px
                        // stroke draws a 96x36 rect at (2, 2), so the stroke covers 0 to 100
                        // horizontally.
                        val halfStroke = strokeVal.width / 2
                        drawRect(
                            brush = brush,
                            topLeft = Offset(halfStroke, halfStroke),
                            size = Size(
                                width = size.width - strokeVal.width,
                                height = size.height - strokeVal.width,
                            ),
                            style = strokeVal,
                        )
                    }
                }
            },
        ),
    )
}
