/*
 * All fields default to null; only the last five are var and can be reassigned after construction.
 */
package com.evridor.wepod.model.response

data class WepodCreditTransferScoreResponse(
    val userId: Int? = null,
    val mobileNumber: String? = null,
    val score: Double? = null,
    var operationType: Int? = null,
    var creationDateTime: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var imageHashCode: String? = null,
)
