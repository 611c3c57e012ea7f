package model

/**
 * Four availability states; NONE is a distinct value rather than a null.
 */
enum class AvailabilityState {
    ACTIVE,
    INACTIVE,
    DISABLED,
    NONE;
}
