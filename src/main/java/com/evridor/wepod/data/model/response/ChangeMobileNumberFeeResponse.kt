/*
 * Carries the fee for changing a mobile number, which may be null.
 */
package com.evridor.wepod.data.model.response

data class ChangeMobileNumberFeeResponse(
    val fee: Long?
)
