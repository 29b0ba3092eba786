/*
 * Serializable response carrying the single Boolean isAllGenerated, so it can go through Java
 * serialization.
 */
package com.evridor.feature.weclub.common.data.model

import java.io.Serializable

data class ChipsGeneratedInquiryResponse(
    val isAllGenerated: Boolean
) : Serializable
