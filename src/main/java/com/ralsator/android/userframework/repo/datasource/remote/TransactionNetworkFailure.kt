package com.ralsator.android.userframework.repo.datasource.remote

/**
 * A page of transaction history that the server did not return; code is its HTTP status, or null
 * when no response came back.
 */
class TransactionNetworkFailure(val code: Int?) : Exception("Transaction history failed with status $code")
