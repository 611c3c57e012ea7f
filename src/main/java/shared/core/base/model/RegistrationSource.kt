package shared.core.base.model

/**
 * How a registration was started; passed between the sign-up screens as "registration_source".
 */
enum class RegistrationSource {
    NONE,
    FACEBOOK
}
