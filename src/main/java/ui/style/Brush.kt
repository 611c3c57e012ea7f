package ui.style

/**
 * @param fillColor      Fill color as a color integer.
 * @param strokeColor    Stroke color as a color integer.
 * @param strokeWidth    Width of a path stroke.
 */

class Brush(
    val fillColor: Int,
    val strokeColor: Int,
    val strokeWidth: Float,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other yields a null class here, so it returns false.
        if (other?.javaClass != javaClass) return false

        other as Brush

        if (fillColor != other.fillColor) return false
        if (strokeColor != other.strokeColor) return false
        if (strokeWidth != other.strokeWidth) return false

        return true
    }

    /**
     * Built from the same three fields that equals compares, so equal brushes hash alike.
     */
    override fun hashCode(): Int {
        var result = fillColor
        result = 31 * result + strokeColor
        result = 31 * result + strokeWidth.hashCode()
        return result
    }

    override fun toString(): String {
        return "Brush{fillColor=${bl.a_2.a(fillColor)}, strokeColor=${bl.a_2.a(strokeColor)}, strokeWidth=$strokeWidth}"
    }

    companion object {}
}
