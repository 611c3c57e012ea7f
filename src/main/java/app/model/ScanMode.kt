/*
 * Chooses between scanning only and scanning together with paying.
 */
package app.model

enum class ScanMode {
    SCAN_ONLY,
    SCAN_AND_PAY
}
