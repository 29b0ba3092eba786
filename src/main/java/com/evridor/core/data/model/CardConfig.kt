/*
 * Card feature flags; all three default to false, so a flag stays off unless set.
 */
package com.evridor.core.data.model

data class CardConfig(
    var changePin1Enabled: Boolean = false,
    var changePin2Enabled: Boolean = false,
    var deliveryCodeEnable: Boolean = false
)
