package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

/**
 * Sealed singletons carry no payload, so a when over these three needs no else.
 */
sealed class RequestResult {

    /**API call loading */
    object Loading : RequestResult()

    /**API call success */
    object Success : RequestResult()

    /**API call Error */
    object Error : RequestResult()

}
