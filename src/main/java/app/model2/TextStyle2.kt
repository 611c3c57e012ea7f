/*
 * Holds optional text, subtext, font, weight and size for a primary and a secondary line, plus a
 * shared line height; every field defaults to null, so callers set only what they need.
 */
package app.model2

import com.ralsator.android.secommon.util.FontsManager.FontsNames
import com.ralsator.android.secommon.util.FontsManager.FontsWeight

class TextStyle2(
    var primaryText: String? = null,
    var primarySubtext: String? = null,
    var primaryFont: FontsNames? = null,
    var primaryWeight: FontsWeight? = null,
    var primarySize: Float? = null,
    var secondaryText: String? = null,
    var secondarySubtext: String? = null,
    var secondaryFont: FontsNames? = null,
    var secondaryWeight: FontsWeight? = null,
    var secondarySize: Float? = null,
    var lineHeight: Float? = null
)
