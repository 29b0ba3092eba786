/*
 * Holds one mutable, nullable reference string that stays null unless set.
 */
package com.evridor.feature.digitalaccount.common.data.model

data class RequestPhysicalCardResponse(
    var referenceNumber: String? = null
)
