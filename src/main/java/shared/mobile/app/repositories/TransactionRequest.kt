package shared.mobile.app.repositories

/**
 * One transaction history query: the comma-joined filter ids (empty for every type) and the
 * profile's country.
 */
data class TransactionRequest(val filterID: String, val country: String)
