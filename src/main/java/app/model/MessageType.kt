/*
 * Pairs each message kind with its string value; ERROR_WITH_WARNING uses camelCase.
 */
package app.model

enum class MessageType(val value: String) {
    INFORMATIONAL("informational"),
    SUCCESS("success"),
    WARNING("warning"),
    ERROR("error"),
    ERROR_WITH_WARNING("errorWithWarning")
}
