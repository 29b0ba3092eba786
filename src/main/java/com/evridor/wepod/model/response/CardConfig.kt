/*
 * Groups three required Boolean flags for PIN changes and delivery code.
 */
package com.evridor.wepod.model.response

data class CardConfig(
    val changePin1Enabled: Boolean,
    val changePin2Enabled: Boolean,
    val deliveryCodeEnable: Boolean
)
