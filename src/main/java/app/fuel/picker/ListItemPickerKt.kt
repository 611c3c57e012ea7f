/*
 * A vertical wheel picker in Compose that shows the entry of allPumpList centred under a
 * highlight, with up to two neighbours on each side, and reports the entry a drag settles on.
 * Dragging moves an Animatable offset in pixels. That offset, divided by the item height and
 * truncated, shifts the centred index away from the position of the value selectedIndex, clamped
 * by findClampedIndex. When the drag stops, the fling extension animates to a snapped target, the
 * entry there goes to onValueChange, and the offset resets to zero. The three PumpNumber
 * composables each draw one entry as native canvas text at their own size.
 */
package app.fuel.picker

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Paint as ComposePaint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ralsator.android.fuel.res.ColorRes
import app.fuel.res.FontRes
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Uses the display metrics of the given context, so text sizes follow screen density; for example,
 * 56 dp at density 2.0 gives 112 px.
 */
fun dpToPx(context: Context, dp: Float): Float {
    val density = context.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, density)
}

@Composable
fun ListItemPicker(
    context: Context,
    modifier: Modifier = Modifier,
    label: (Int) -> String = { "$it" },
    selectedIndex: Int,
    onValueChange: (Int) -> Unit,
    allPumpList: List<Int>,
    selectedList: List<Int>? = null,
    textStyle: TextStyle = LocalTextStyle.current
) {
    // One bold typeface is built here and passed to every drawn entry, so all five positions share
    // it.
    val typeFace = Typeface.create(ResourcesCompat.getFont(context, FontRes.pickerFont), Typeface.BOLD)
    // Declared var so the content lambda can swap in the active colours before the dividers and
    // highlight box read them.
    var selectedColor = colorResource(ColorRes.pickerLine)
    var unSelectedColor = colorResource(ColorRes.pickerHighlight)
    // itemHeight is 75 dp and is the scroll distance per entry; at density 2.0, itemHeightPixel is
    // 150 px.
    val itemHeight = (150 / 2).dp
    val itemHeightPixel = with(LocalDensity.current) { itemHeight.toPx() }
    val coroutineScope = rememberCoroutineScope()
    // Scroll distance in pixels since the last settle. A positive value moves the centre toward
    // earlier entries, because findClampedIndex subtracts offset / itemHeightPixel from the base
    // index.
    val animatedOffset = remember { Animatable(0f) }
    var centerOffset by remember { mutableStateOf(0.dp) }
    // Bounds let the offset reach exactly the first and the last entry. Example: 5 entries with
    // selectedIndex at position 1 and h = 150 give bounds -450 to 150. Keyed on selectedIndex and
    // allPumpList, so they are recomputed when the caller reports a new value.
    val initialIndex = remember(selectedIndex, allPumpList) {
        val index = allPumpList.indexOf(selectedIndex)
        val upperBound = index * itemHeightPixel
        val lowerBound = -(allPumpList.size - 1 - index) * itemHeightPixel
        lowerBound to upperBound
    }
    // Runs on every recomposition, so snapTo and fling are both clamped to the current bounds.
    animatedOffset.updateBounds(initialIndex.first, initialIndex.second)
    // Remainder of the offset within one item, with the sign of the offset. With an offset of 200
    // and h = 150 it is 50: the centre has moved one entry and the wheel is drawn 50 px further
    // along.
    val offsetWithinRange = animatedOffset.value % itemHeightPixel
    // Recomputed on each recomposition from the live offset. With an offset of 200 and h = 150,
    // 200 / 150 truncates to 1, so the centre is the entry just before the base one.
    val currentIndex = findClampedIndex(allPumpList, selectedIndex, animatedOffset.value, itemHeightPixel)

    Layout(modifier = modifier
        .draggable(
            rememberDraggableState { delta ->
                coroutineScope.launch {
                    // Each drag delta is applied immediately, with no animation; snapTo keeps the
                    // result inside the bounds set above.
                    animatedOffset.snapTo(animatedOffset.value.plus(delta))
                }
            },
            orientation = Orientation.Vertical,
            onDragStopped = { velocity ->
                coroutineScope.launch {
                    // The adjusted target rounds the predicted decay end to the nearest multiple
                    // of the item height. With h = 150: 230 gives remainder 80, which is nearest
                    // to 150, so the target is 150 + 150 = 300. 200 gives remainder 50, nearest to
                    // 0, so the target is 150. -230 gives remainder -80, so the target is -300.
                    // endState.value is where the animation stopped, which can be a bound rather
                    // than the target.
                    val endValue = animatedOffset.fling(
                        initialVelocity = velocity,
                        animationSpec = exponentialDecay(frictionMultiplier = 20f),
                        // Snap the fling target to the nearest item boundary
                        adjustTarget = { value ->
                            val point = value % itemHeightPixel
                            val distance = listOf(-itemHeightPixel, 0f, itemHeightPixel).minByOrNull { abs(it.minus(point)) }
                            itemHeightPixel * (value / itemHeightPixel).toInt() + (distance ?: 0f)
                        }
                    ).endState.value
                    // Maps the settled offset to a list position and passes the entry value
                    // itself, not its index, to the callback.
                    val indexDataList = allPumpList[findClampedIndex(allPumpList, selectedIndex, endValue, itemHeightPixel)]
                    onValueChange.invoke(indexDataList)
                    // Runs after the callback. With the offset back at zero, the centre comes only
                    // from selectedIndex, so the picker shows whatever value the caller now
                    // supplies; if the caller keeps the old value, it shows the old entry.
                    animatedOffset.snapTo(0f)
                }
            })
        .padding(vertical = 150.dp / 3 + 8.dp * 2),
        content = {
            if (selectedList != null) {
                // Any centred item, the first one included, can switch the active colours. label must
                // give an integer string here, or toInt throws.
                if (selectedList.contains(label(allPumpList[currentIndex]).toInt())) {
                    // Overrides the vars for this composition only; the dividers and the highlight
                    // box below read them after this point.
                    selectedColor = colorResource(ColorRes.pickerLineActive)
                    unSelectedColor = colorResource(ColorRes.pickerHighlightActive)
                }
            }
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(selectedColor))
            Box(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
                contentAlignment = Alignment.Center) {
                // Rounded highlight, 64 by 253 dp, centred behind the middle entry.
                Box(modifier = Modifier
                    .height(64.dp)
                    .width(253.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(unSelectedColor)
                    .padding(5.dp))
                // The fixed 40 px plus the remainder offset slides all drawn entries together with
                // the finger between index changes.
                Box(modifier = Modifier
                    .padding(horizontal = 60.dp, vertical = 8.dp)
                    .align(Alignment.Center)
                    .offset { IntOffset(0, (offsetWithinRange).roundToInt() + 40) }) {
                    // Shared base for every entry; each call adds its own vertical offset from the
                    // centre.
                    val itemModifier = Modifier
                        .align(Alignment.Center)
                        .wrapContentSize()
                        .padding(0.dp)
                    ProvideTextStyle(textStyle) {
                        // Entries two places away are drawn only when they exist: above needs
                        // currentIndex ≥ 2, below needs currentIndex ≤ size - 3. They sit 1.5 item
                        // heights from the centre, and the upper one is raised a further 10 dp.
                        if (currentIndex > 1) {
                            PumpNumberAtTwo(context = context, text = label(allPumpList[currentIndex - 2]),
                                modifier = itemModifier.offset(0.dp, -((itemHeight + itemHeight / 2) + 10.dp)),
                                typeface = typeFace, selectedList = selectedList)
                        }
                        if (currentIndex > 0) {
                            PumpNumberAtOne(context = context, text = label(allPumpList[currentIndex - 1]),
                                modifier = itemModifier.offset(0.dp, -itemHeight),
                                typeface = typeFace, selectedList = selectedList)
                        }
                        // Always drawn. allPumpList must not be empty: findClampedIndex then
                        // returns 0, and this lookup throws.
                        PumpNumberAtZero(context = context, text = label(allPumpList[currentIndex]),
                            modifier = itemModifier.offset(0.dp, 0.dp),
                            selectedList = selectedList, typeface = typeFace)
                        // The neighbour below exists only when currentIndex is at most size - 2.
                        if (currentIndex < allPumpList.size - 1) {
                            PumpNumberAtOne(context = context, text = label(allPumpList[currentIndex + 1]),
                                modifier = itemModifier.offset(0.dp, itemHeight),
                                typeface = typeFace, selectedList = selectedList)
                        }
                        if (currentIndex < allPumpList.size - 2) {
                            PumpNumberAtTwo(context = context, text = label(allPumpList[currentIndex + 2]),
                                modifier = itemModifier.offset(0.dp, itemHeight + itemHeight / 2),
                                typeface = typeFace, selectedList = selectedList)
                        }
                    }
                }
            }
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(selectedColor))
        }
    )
    { measurables, constraints -> val placeables = measurables.map { it.measure(constraints) }
        // Children are measured in order: top divider, middle box, bottom divider. Width comes
        // from the middle box, the second child. drop(1).first() needs at least two children, and
        // the content always emits three.
        centerOffset = placeables.drop(1).first().width.toDp()
        layout(
            width = centerOffset.toPx().toInt(),
            height = placeables.sumOf { it.height }
        ) { var yPos = 0
            // Stacks the children top to bottom with no gaps, matching the summed height.
            placeables.forEach { placeable ->
                placeable.placeRelative(x = 0, y = yPos)
                yPos += placeable.height
            } }
    }
}

/**
 * Flings with the given decay; when [adjustTarget] yields a value, animates to it instead of decaying.
 */
suspend fun Animatable<Float, AnimationVector1D>.fling(
    initialVelocity: Float,
    animationSpec: DecayAnimationSpec<Float>,
    adjustTarget: ((Float) -> Float)?,
    block: (Animatable<Float, AnimationVector1D>.() -> Unit)? = null,
): AnimationResult<Float, AnimationVector1D> {
    // Predicted resting value if the decay ran freely from the current value and velocity.
    val targetValue = animationSpec.calculateTargetValue(value, initialVelocity)
    val adjustedTarget = adjustTarget?.invoke(targetValue)
    // With a target adjuster, the Animatable runs animateTo toward the adjusted value and keeps
    // the fling velocity. animateTo uses its default spec, so the motion does not follow the decay
    // curve.
    return if (adjustedTarget != null) {
        animateTo(
            targetValue = adjustedTarget,
            initialVelocity = initialVelocity,
            block = block
        )
    } else {
        // With no adjuster, it runs a plain decay that ends wherever friction or the bounds stop
        // it.
        animateDecay(
            initialVelocity = initialVelocity,
            animationSpec = animationSpec,
            block = block
        )
    }
}

/**
 * Worked example: 5 entries, selected item at position 2, scroll -320, height 150. -320 / 150
 * truncates to -2, newIndex is 4, and the clamp to 0..4 keeps it. Truncation toward zero means any
 * scroll under one full item leaves the index unchanged.
 */
private fun <T> findClampedIndex(
    list: List<T>,
    selectedItem: T,
    scrollValue: Float,
    pickerHeight: Float,
): Int {
    val selectedItemIndex = list.indexOf(selectedItem)
    val scrollOffset = (scrollValue / pickerHeight).toInt()
    val newIndex = selectedItemIndex - scrollOffset
    val maxIndex = list.size - 1
    return max(0, min(newIndex, maxIndex))
}

/**
 * Draws the centred entry at 56 dp. When selectedList holds the entry's integer, it draws an
 * outline in the active line colour with white fill; otherwise it uses a single fill colour. The
 * text is centred horizontally on the canvas origin, with its baseline at y = 0.
 */
@Composable
private fun PumpNumberAtZero(
    context: Context,
    text: String,
    modifier: Modifier,
    selectedList: List<Int>? = null,
    typeface: Typeface
) {
    // White fill, drawn over the outline for entries in selectedList.
    val textDataPaint = ComposePaint().asFrameworkPaint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textSize = dpToPx(context, 56f)
        color = Color.WHITE
        this.typeface = typeface
        textAlign = Paint.Align.CENTER
    }
    val textSelectedDataListPaint = ComposePaint().asFrameworkPaint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textSize = dpToPx(context, 56f)
        color = ContextCompat.getColor(context, ColorRes.pumpNumberAtZero)
        this.typeface = typeface
        textAlign = Paint.Align.CENTER
    }
    // Stroke paint; only the stroke width reaches outside the glyphs, which makes a visible
    // outline under the white fill.
    val textNonSelectedDataListPaint = ComposePaint().asFrameworkPaint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        textSize = dpToPx(context, 56f)
        color = ContextCompat.getColor(context, ColorRes.pickerLineActive)
        strokeWidth = 4f
        this.typeface = typeface
        textAlign = Paint.Align.CENTER
    }

    // When selectedList is given, text must parse as an integer, or toInt throws.
    if (selectedList!= null){
        if (selectedList.contains(text.toInt())){
            // Only this centre entry adds 30 dp padding around its canvas, which moves the drawing
            // origin.
            Canvas(modifier = modifier
                .pointerInput(Unit) {
                    detectTapGestures(onLongPress = { })
                }
                .padding(30.dp)) {
                drawIntoCanvas { canvas ->
                    val x = 0f
                    val y = 0f
                    // Stroke first, then fill at the same point, so the fill covers the inner half
                    // of the stroke and only the outer edge shows.
                    canvas.nativeCanvas.drawText(text, x, y, textNonSelectedDataListPaint)
                    canvas.nativeCanvas.drawText(text, x, y, textDataPaint)
                }
            }
        }else{
            // An entry not in selectedList gets the same plain fill as when no selectedList is
            // given.
            Canvas(modifier = modifier
                .pointerInput(Unit) {
                    detectTapGestures(onLongPress = { })
                }
                .padding(30.dp)) {
                drawIntoCanvas { canvas ->
                    canvas.nativeCanvas.drawText(text,
                        0f, 0f,
                        textSelectedDataListPaint
                    )
                }
            }
        }
    }else{
        Canvas(modifier = modifier
            .pointerInput(Unit) {
                detectTapGestures(onLongPress = { })
            }
            .padding(30.dp)) {
            drawIntoCanvas { canvas ->
                canvas.nativeCanvas.drawText(text,
                    0f, 0f,
                    textSelectedDataListPaint
                )
            }
        }
    }
}
/**
 * Same drawing scheme as the centre entry, at 45 dp and with no canvas padding. Here the outline
 * and the plain fill both use the pumpNumberAtOne colour.
 */
@Composable
private fun PumpNumberAtOne(
    context: Context,
    text: String,
    modifier: Modifier,
    typeface: Typeface,
    selectedList: List<Int>? = null,

) {
    val textDataPaint = ComposePaint().asFrameworkPaint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textSize = dpToPx(context, 45f)
        color = Color.WHITE
        this.typeface = typeface
        textAlign = Paint.Align.CENTER
    }
    val textSelectedDataListPaint = ComposePaint().asFrameworkPaint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textSize = dpToPx(context, 45f)
        color = ContextCompat.getColor(context, ColorRes.pumpNumberAtOne)
        this.typeface = typeface
        textAlign = Paint.Align.CENTER
    }
    // Outline paint for entries in selectedList; it is stroked with a 4 px width under the white
    // fill.
    val textNonSelectedDataListPaint = ComposePaint().asFrameworkPaint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        textSize = dpToPx(context, 45f)
        color = ContextCompat.getColor(context, ColorRes.pumpNumberAtOne)
        strokeWidth = 4f
        this.typeface = typeface
        textAlign = Paint.Align.CENTER
    }
    if (selectedList!= null){
        // When selectedList is given, text must parse as an integer.
        if (selectedList.contains(text.toInt())){
            Canvas(modifier = modifier
                .pointerInput(Unit) {
                    detectTapGestures(onLongPress = { })
                }) {
                drawIntoCanvas { canvas ->
                    val x = 0f
                    val y = 0f
                    // Outline drawn before the white fill, as in the centre entry.
                    canvas.nativeCanvas.drawText(text, x, y, textNonSelectedDataListPaint)
                    canvas.nativeCanvas.drawText(text, x, y, textDataPaint)
                }
            }
        }else{
            Canvas(modifier = modifier
                .pointerInput(Unit) {
                    detectTapGestures(onLongPress = { })
                }) {
                drawIntoCanvas { canvas ->
                    canvas.nativeCanvas.drawText(text,
                        0f, 0f,
                        textSelectedDataListPaint
                    )
                }
            }
        }
    }else{
        Canvas(modifier = modifier
            .pointerInput(Unit) {
                detectTapGestures(onLongPress = { })
            }) {
            drawIntoCanvas { canvas ->
                canvas.nativeCanvas.drawText(text,
                    0f, 0f,
                    textSelectedDataListPaint
                )
            }
        }
    }
}
/**
 * Same drawing scheme at 28 dp for entries two places from the centre. The outline and the plain
 * fill both use the pumpNumberAtTwo colour.
 */
@Composable
private fun PumpNumberAtTwo(
    context: Context,
    text: String,
    modifier: Modifier,
    typeface: Typeface,
    selectedList: List<Int>? = null,

) {
    val textDataPaint = ComposePaint().asFrameworkPaint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textSize = dpToPx(context, 28f)
        color = Color.WHITE
        this.typeface = typeface
        textAlign = Paint.Align.CENTER
    }
    val textSelectedDataListPaint = ComposePaint().asFrameworkPaint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textSize = dpToPx(context, 28f)
        color = ContextCompat.getColor(context, ColorRes.pumpNumberAtTwo)
        this.typeface = typeface
        textAlign = Paint.Align.CENTER
    }
    // Stroke width 4 px, as at the other sizes, so the outline is relatively thicker at this
    // smaller text size.
    val textNonSelectedDataListPaint = ComposePaint().asFrameworkPaint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        textSize = dpToPx(context, 28f)
        color = ContextCompat.getColor(context, ColorRes.pumpNumberAtTwo)
        strokeWidth = 4f
        this.typeface = typeface
        textAlign = Paint.Align.CENTER
    }
    if (selectedList!= null){
        // When selectedList is given, text must parse as an integer.
        if (selectedList.contains(text.toInt())){
            Canvas(modifier = modifier
                .pointerInput(Unit) {
                    detectTapGestures(onLongPress = { })
                }) {
                drawIntoCanvas { canvas ->
                    val x = 0f
                    val y = 0f
                    // Outline drawn before the white fill, as at the other positions.
                    canvas.nativeCanvas.drawText(text, x, y, textNonSelectedDataListPaint)
                    canvas.nativeCanvas.drawText(text, x, y, textDataPaint)
                }
            }
        }else{
            Canvas(modifier = modifier
                .pointerInput(Unit) {
                    detectTapGestures(onLongPress = { })
                }) {
                drawIntoCanvas { canvas ->
                    canvas.nativeCanvas.drawText(text,
                        0f, 0f,
                        textSelectedDataListPaint
                    )
                }
            }
        }
    }else{
        Canvas(modifier = modifier
            .pointerInput(Unit) {
                detectTapGestures(onLongPress = { })
            }) {
            drawIntoCanvas { canvas ->
                canvas.nativeCanvas.drawText(text,
                    0f, 0f,
                    textSelectedDataListPaint
                )
            }
        }
    }
}
