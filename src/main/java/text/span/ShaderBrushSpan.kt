package text.span

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import i2.j_2

/**
 * Span that paints text with a ShaderBrush at the given alpha.
 * The shader is created for the current size and reused while the size stays the same.
 */
class ShaderBrushSpan(
    val shaderBrush: ShaderBrush,
    val alpha: Float
) : CharacterStyle(), UpdateAppearance {
    private var size: Size = Size.Unspecified
    fun setSize(size: Size) {
        this.size = size
    }
    var cachedShader: Pair<Size, Shader>? = null

    override fun updateDrawState(textPaint: TextPaint) {
        j_2.a(textPaint, alpha)
        // Until setSize receives a real size, only alpha is applied and no shader is set.
        if (size == Size.Unspecified) return

        val cachedShader = this.cachedShader
        // One entry is cached; a new size creates a new shader that replaces it.
        val shader = if (cachedShader != null && cachedShader.first == size) {
            cachedShader.second
        } else {
            shaderBrush.createShader(size)
        }
        textPaint.setShader(shader)
        this.cachedShader = size to shader
    }
}
