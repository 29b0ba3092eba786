/*
 * Serializable holder for a chat type code, which defaults to a fixed ChatTypeCode entry.
 */
package com.evridor.feature.inbox.common

import kotlinx.serialization.Serializable
import com.evridor.wepod.data.podchat.api.ChatTypeCode

@Serializable
data class GraphInbox(
    val typeCode: String = ChatTypeCode.BANK_PASARGAD.code
)
