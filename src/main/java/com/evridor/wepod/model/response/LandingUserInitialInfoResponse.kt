/*
 * Groups two nullable Int codes, an Address and a message, all defaulting to null so partial
 * construction works.
 */
package com.evridor.wepod.model.response

import com.evridor.core.data.model.Address

data class LandingUserInitialInfoResponse(
    val flowType: Int? = null,
    val getUserInitState: Int? = null,
    val address: Address? = null,
    val message: String? = null
)
