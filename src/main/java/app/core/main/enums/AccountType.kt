package app.core.main.enums

/**
 * Whether the authentication flow signs in an existing account or registers a new one; the
 * sign-in screen hands its name to the phone-number entry under "account_type".
 */
enum class AccountType {
    NONE, NEW_ACCOUNT, EXISTING_ACCOUNT
}
