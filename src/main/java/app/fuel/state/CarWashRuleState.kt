/*
 * Three singleton objects naming car wash rule states, compared by identity.
 */
package app.fuel.state

sealed class CarWashRuleState
{
    object Active : CarWashRuleState()
    object Unset : CarWashRuleState()
    object Inactive : CarWashRuleState()
}
