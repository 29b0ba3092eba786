/*
 * A serializable response that carries a single isAllGenerated flag.
 */
package com.evridor.wepod.model.response

import java.io.Serializable

data class ChipsGeneratedInquiryResponse(
    val isAllGenerated: Boolean
): Serializable
