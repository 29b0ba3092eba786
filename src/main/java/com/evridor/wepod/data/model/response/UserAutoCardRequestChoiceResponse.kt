/*
 * Holds the optional message returned for an automatic card request choice.
 */
package com.evridor.wepod.data.model.response

data class UserAutoCardRequestChoiceResponse(
    val message: String? = null
)
