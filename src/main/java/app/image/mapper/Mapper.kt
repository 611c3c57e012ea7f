package app.image.mapper

import coil.request.Options

/**
 * Converts a data object into another type.
 */
interface Mapper<T : Any, V : Any> {

    /**
     * Converts the [data] object, or returns null if it cannot be converted.
     */
    fun map(data: T, options: Options): V?
}
