// A copy of coil-compose's helpers under its own class name: as coil.compose.UtilsKt it would hide the
// library's class of that name, whose members the library's AsyncImage calls.
@file:JvmName("UtilsCopyKt")
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import coil.compose.AsyncImagePainter.Companion.DefaultTransform
import coil.compose.AsyncImagePainter.State
import coil.request.ImageRequest
import coil.request.NullRequestDataException
import coil.size.Scale
import kotlin.math.roundToInt

/** Constraints fixed to a size of zero. */
val ZeroConstraints = Constraints.fixed(0, 0)

/** Keeps a width within the constraints' width bounds. */
fun constrainWidth(constraints: Constraints, width: Float): Float =
    width.coerceIn(constraints.minWidth.toFloat(), constraints.maxWidth.toFloat())

/** Keeps a height within the constraints' height bounds. */
fun constrainHeight(constraints: Constraints, height: Float): Float =
    height.coerceIn(constraints.minHeight.toFloat(), constraints.maxHeight.toFloat())

/**
 * Builds a transform that swaps in painters: placeholder while loading, fallback for a
 * NullRequestDataException failure, error for any other failure. A null painter leaves that
 * state's own painter.
 */
fun transformOf(placeholder: Painter?, error: Painter?, fallback: Painter?): (State) -> State {
    // Skip creating a new lambda if all properties are null.
    if (placeholder == null && error == null && fallback == null) {
        return DefaultTransform
    }

    return {
        when (it) {
            is State.Loading -> if (placeholder != null) it.copy(painter = placeholder) else it
            is State.Error -> if (it.result.throwable is NullRequestDataException) {
                if (fallback != null) it.copy(painter = fallback) else it
            } else {
                if (error != null) it.copy(painter = error) else it
            }
            else -> it
        }
    }
}

/**
 * An ImageRequest passes through as is. Any other model, including null, becomes the data of a new
 * request built with the composition's context.
 */
@ReadOnlyComposable
@Composable
fun requestOf(model: Any?) = if (model is ImageRequest) {
    model
} else {
    ImageRequest.Builder(LocalContext.current).data(model).build()
}

/** Rounds a size to whole pixels. */
fun toIntSize(size: Size): IntSize = IntSize(size.width.roundToInt(), size.height.roundToInt())

/**
 * Fit and Inside map to Scale.FIT. Every other ContentScale, such as Crop or FillBounds, maps to
 * FILL.
 */
@Stable
fun toScale(contentScale: ContentScale) =
    if (contentScale == ContentScale.Fit || contentScale == ContentScale.Inside) {
        Scale.FIT
    } else {
        Scale.FILL
    }


/**
 * Merges the three callbacks into one dispatcher. It returns null when all are null, so no
 * callback is installed. Empty states call nothing.
 */
internal fun onStateOf(
    onLoading: ((State.Loading) -> Unit)?,
    onSuccess: ((State.Success) -> Unit)?,
    onError: ((State.Error) -> Unit)?
): ((State) -> Unit)? = if (onLoading == null && onSuccess == null && onError == null) null else { state ->
    when (state) {
        is State.Loading -> onLoading?.invoke(state)
        is State.Success -> onSuccess?.invoke(state)
        is State.Error -> onError?.invoke(state)
        is State.Empty -> Unit
    }
}
