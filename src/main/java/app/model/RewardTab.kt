/*
 * Pairs each reward tab with its value; MY_REWARD's value is my_rewards.
 */
package app.model

enum class RewardTab(val value: String) {
    DEALS("deal"),
    REWARD("reward"),
    MY_REWARD("my_rewards")
}
