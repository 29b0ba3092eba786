/*
 * Wraps a single nullable Long fee, so callers must handle null.
 */
package com.evridor.wepod.data.model

data class ChangeMobileNumberFeeResponse(
    val fee: Long?
)
