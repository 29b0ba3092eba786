/*
 * Groups two integer codes, a core Address and a message, each nullable and null by default.
 */
package com.evridor.feature.digitalaccount.common.data.model

import com.evridor.core.data.model.Address

data class LandingUserInitialInfoResponse(
    val flowType: Int? = null,
    val getUserInitState: Int? = null,
    val address: Address? = null,
    val message: String? = null,
)
