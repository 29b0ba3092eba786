/*
 * Holds three card feature switches: two PIN changes and a delivery code.
 */
package com.evridor.wepod.data.model.response

data class CardConfig(
    val changePin1Enabled: Boolean,
    val changePin2Enabled: Boolean,
    val deliveryCodeEnable: Boolean
)
