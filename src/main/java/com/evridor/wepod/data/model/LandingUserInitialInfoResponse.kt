/*
 * Groups an optional flow type, initial-state code, address and message, each defaulting to null.
 */
package com.evridor.wepod.data.model

import com.evridor.core.data.model.Address

data class LandingUserInitialInfoResponse(
    val flowType: Int? = null,
    val getUserInitState: Int? = null,
    val address: Address? = null,
    val message: String? = null,
)
