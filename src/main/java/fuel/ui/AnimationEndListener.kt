/*
 * Declares one callback with no arguments and no result, which implementers supply.
 */
package fuel.ui

interface AnimationEndListener {
    fun onAnimationEnd()
}
