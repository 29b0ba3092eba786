/*
 * Fee for changing the mobile number; fee is nullable but has no default, so callers must pass it.
 */
package com.evridor.core.data.model

data class ChangeMobileNumberFeeResponse(
    val fee: Long?
)
