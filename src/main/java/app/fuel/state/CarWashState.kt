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

    // The car wash menu's states (CarWashMenuViewModel, car_wash_menu_screen): its packages, the
    // retry screen of a failed first call, and the error screen.
    object Ready : CarWashState()
    object ApiFailed : CarWashState()
    object Error : CarWashState()
}
