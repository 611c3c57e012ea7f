/*
 * Two kinds of account: main or wallet.
 */
package wallet

enum class AccountType{
    MAIN, WALLET
}
