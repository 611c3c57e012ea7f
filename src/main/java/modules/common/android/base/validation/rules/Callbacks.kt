package modules.common.android.base.validation.rules

/**
 * Told by a [CallbackRule] of the value it checked: [onValidated] when the value passed,
 * [afterValidated] after every check.
 */
abstract class Callbacks<T> {
    abstract fun onValidated(callbackRule: Any?, viewId: Int?, value: T)

    abstract fun afterValidated(callbackRule: Any?, viewId: Int?, value: T)
}
