/*
 * Mutable, nullable holder for one card's account and card numbers, CVV2, two expiry dates, and
 * the status codes, messages and feature flags for its digital and physical forms and PINs.
 */
package com.evridor.feature.digitalaccount.common.data.model

/**
 * Only cardNumberFiltered has a default of null, so it alone may be left out when constructing.
 * Equality and copy cover every constructor property.
 */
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
    var lastOrderTrackingIdEnabled: Boolean?,
)
