package app.mobile.core.facades

/**
 * The older version's transactions facade, which TransactionDetailsViewModel is injected with; it
 * calls none of its members.
 */
class TransactionFacade
