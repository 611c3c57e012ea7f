package app.fuel.state

/**
 * Each state is a singleton object, so == and is checks agree.
 */
sealed class CarWashState {
    object Idle : CarWashState()
    object Loading : CarWashState()
    object Active : CarWashState()
    object Inactive : CarWashState()
    object Hidden : CarWashState()
    object Disabled : CarWashState()
    object Locked : CarWashState()
    object Default : CarWashState()
    object Unlocked : CarWashState()
}
