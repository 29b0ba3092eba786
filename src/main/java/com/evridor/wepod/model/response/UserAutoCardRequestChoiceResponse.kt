/*
 * Carries an optional message for a user's automatic card request choice, which stays null when
 * none is supplied.
 */
package com.evridor.wepod.model.response

data class UserAutoCardRequestChoiceResponse(
    val message: String? = null
)
