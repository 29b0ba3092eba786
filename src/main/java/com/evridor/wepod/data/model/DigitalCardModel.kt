/*
 * Holds a card's numbers, security values, expiry dates and status codes and flags as mutable,
 * nullable properties, so any field can be reassigned after construction.
 */
package com.evridor.wepod.data.model

data class DigitalCardModel(
    var shahabCode: String?,
    var accountNumber: String?,
    var cardNumber: String?,
    var cardNumberFiltered: String? = null,
    var cvv2: String?,
    var expireDate: String?,
    var shamsiExpireDate: String?,
    var statusMessage: String?,
    var isPhysicalCardEnabled: Boolean?,
    var isDigitalCardEnabled: Boolean?,
    var digitalCardStatus: Int?,
    var digitalCardStatusMessage: String?,
    var physicalCardStatus: Int?,
    var physicalCardStatusMessage: String?,
    var pin1Status: Int?,
    var pin2Status: Int?,
    var requestPhysicalCardAllowed: Boolean?,
    var secondaryCardRequestEnabled: Boolean?,
    var rePrintCardRequestEnabled: Boolean?,
    var lastOrderTrackingIdEnabled: Boolean?
)
