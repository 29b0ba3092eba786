/*
 * Wraps one expiry date-time as a mutable, nullable, unparsed string.
 */
package com.evridor.wepod.model

data class GiftCardExpiryDateResponseModel (
    var dateTime: String? = null
)
