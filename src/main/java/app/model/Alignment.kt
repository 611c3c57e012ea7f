/*
 * Lists three horizontal alignments: left, right and center.
 */
package app.model

enum class Alignment {
    LEFT, RIGHT, CENTER
}
