/*
 * Groups an initial flow type, state code, address and message, all optional.
 */
package com.evridor.wepod.data.model.response

import com.evridor.core.data.model.Address

data class LandingUserInitialInfoResponse(
    val flowType: Int? = null,
    val getUserInitState: Int? = null,
    val address: Address? = null,
    val message: String? = null,
)
