/*
 * Mutable card-to-card request whose source card, destination card and amount are nullable and
 * default to null.
 */
package com.evridor.wepod.model

data class CardToCardInfoRequestModel(
    var sourceCardNumber: String? = null,
    var destinationCardNumber: String? = null,
    var amount: Double? = null
)
