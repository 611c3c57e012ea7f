/*
 * Holds an offer's title and discount text, both optional and null by default.
 */
package fuel.offer

data class FuelOfferData (
        val offerTitle: String? = null,
        val offerDiscount: String? = null

) {
    override fun toString(): String {
        return "FuelOfferListAdapterData(offerTitle=$offerTitle, offerDiscount=$offerDiscount)"
    }
}
