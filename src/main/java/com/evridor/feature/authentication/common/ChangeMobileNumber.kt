package com.evridor.feature.authentication.common

import kotlinx.serialization.Serializable

/**
 * The change-mobile-number screen's route (written from its callers: the preview screen's callback
 * builds it with the commission fee, the destination reads `commissionFee` back from the entry).
 */
@Serializable
data class ChangeMobileNumber(val commissionFee: Long)
