/*
 * Holds a single NONE constant and no other values.
 */
package app.model

enum class Placeholder {
    NONE
}
