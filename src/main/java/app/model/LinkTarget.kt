/*
 * Lists three link target values: WEB, CHROME and BOTH.
 */
package app.model

enum class LinkTarget {
    WEB, CHROME, BOTH
}
