package util.extensions

/**
 * The receiver form of CollectionExtensionsKt.toArrayList, so Kotlin callers can write
 * items.toArrayList(): a new ArrayList with the elements in iteration order.
 */
fun <T> Collection<T>.toArrayList(): ArrayList<T> = CollectionExtensionsKt.toArrayList(this)
