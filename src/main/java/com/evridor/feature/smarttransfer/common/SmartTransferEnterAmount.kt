/*
 * Carries an account type and destination model as one value that kotlinx.serialization can encode
 * and decode.
 */
package com.evridor.feature.smarttransfer.common

import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDestinationModel
import kotlinx.serialization.Serializable

/**
 * When absent from the input, threadId decodes as 0 and startOver as true.
 */
@Serializable
data class SmartTransferEnterAmount(
    val accountType: Int,
    val data: SmartTransferDestinationModel,
    val threadId: Long = 0,
    val startOver: Boolean = true
)
