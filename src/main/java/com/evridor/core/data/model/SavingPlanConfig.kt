/*
 * Saving plan settings; the sayyah flow stays off unless explicitly enabled.
 */
package com.evridor.core.data.model

data class SavingPlanConfig(
    val sayyahFlowEnabled: Boolean = false
)
