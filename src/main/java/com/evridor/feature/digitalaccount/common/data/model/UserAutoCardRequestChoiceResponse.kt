/*
 * Carries only an optional message that defaults to null, so an empty constructor call works.
 */
package com.evridor.feature.digitalaccount.common.data.model

data class UserAutoCardRequestChoiceResponse(
    val message: String? = null
)
