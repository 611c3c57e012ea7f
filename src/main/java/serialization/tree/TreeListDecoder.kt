/*
 * Decodes a JSON array as a list by naming each element after its position, so the tag "2" is
 * turned back into value[2].
 */
package serialization.tree

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

internal class TreeListDecoder(
    json: Json,
    override val value: JsonArray
) : TreeDecoder(json, value) {

    private val size: Int = value.size
    private var index: Int = -1

    override fun elementName(desc: SerialDescriptor, index: Int): String {
        return index.toString()
    }

    override fun elementForTag(tag: String): JsonElement =
        value[tag.toInt()]

    // list semantics
    override fun nextIndex(descriptor: SerialDescriptor): Int {
        // The counter starts at -1, so for three elements the calls return 0, 1, 2 and then
        // DECODE_DONE; an empty array is done at once.
        return if (index < size - 1) ++index else DECODE_DONE
    }
}
