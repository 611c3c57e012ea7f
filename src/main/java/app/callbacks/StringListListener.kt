/*
 * Contract through which a caller is handed a finished list of strings.
 */
package app.callbacks

interface StringListListener {
    fun onStringsReady(strings: List<String>)
}
