/*
 * Pairs each rewards section with its lowercase value, UNKNOWN included.
 */
package app.model

enum class RewardsSection(val value: String) {
    MY_REWARDS("my_rewards"),
    REWARDS("rewards"),
    DEALS("deals"),
    UNKNOWN("unknown")
}
