package com.evridor.wepod.data.model.response

/**
 * All fields default to null, so an empty response still constructs.
 */
data class LandingUserInitialInfoResponse(
    val flowType: Int? = null,
    val getUserInitState: Int? = null,
    val address: Address? = null,
    val message: String? = null,
)
