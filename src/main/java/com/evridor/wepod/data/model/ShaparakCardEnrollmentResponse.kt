/*
 * Holds the optional message of a card enrollment response, which stays null when absent.
 */
package com.evridor.wepod.data.model

data class ShaparakCardEnrollmentResponse(
    val message: String? = null,
)
