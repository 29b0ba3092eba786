package com.evridor.wepod.model.response

/**
 * All fields default to null; each may be absent when read.
 */
data class LandingUserInitialInfoResponse(
    val flowType: Int? = null,
    val getUserInitState: Int? = null,
    val address: Address? = null,
    val message: String? = null
)
