// Part of the Play Billing stand-in (not served here): the switch by which test code alone makes purchases succeed; the stand-in never sets it.
package com.android.billingclient.api

object BillingStandIn {
    /**
     * false (the default): every purchase flow ends with USER_CANCELED and nothing is owned.
     * true: a purchase flow ends OK with a new purchase of its product. Setting either value
     * forgets the purchases made so far.
     */
    @JvmStatic
    var paid: Boolean = false
        set(value) {
            field = value
            BillingClient.OWNED.clear()
        }
}
