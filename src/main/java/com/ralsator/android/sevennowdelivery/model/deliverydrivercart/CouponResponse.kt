/*
 * Acts as a growable list of CouponResponseItem entries, taking all storage and lookup from
 * ArrayList.
 */
package com.ralsator.android.sevennowdelivery.model.deliverydrivercart

class CouponResponse : ArrayList<CouponResponseItem>() {
    /**
     * Each override here only calls super, so results match a plain ArrayList.
     */
    override val size: Int
        get() = super.size

    override fun contains(element: CouponResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CouponResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CouponResponseItem): Int {
        return super.lastIndexOf(element)
    }
}
