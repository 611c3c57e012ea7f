/*
 * Lists four display modes: app, web, full and inbox.
 */
package app.model

enum class DisplayMode {
    APP, WEB, FULL, INBOX
}
