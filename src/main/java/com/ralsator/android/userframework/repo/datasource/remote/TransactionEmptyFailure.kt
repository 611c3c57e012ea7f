package com.ralsator.android.userframework.repo.datasource.remote

/**
 * The first page of transaction history came back with no transactions.
 */
object TransactionEmptyFailure : Exception("No transactions")
