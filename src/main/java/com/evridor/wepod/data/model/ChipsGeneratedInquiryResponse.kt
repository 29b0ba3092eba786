/*
 * Carries one non-null flag, isAllGenerated, as a Serializable data class whose toString prints
 * that flag.
 */
package com.evridor.wepod.data.model

import java.io.Serializable

data class ChipsGeneratedInquiryResponse(
    val isAllGenerated: Boolean
) : Serializable {

    override fun toString(): String {
        return "ChipsGeneratedInquiryResponse(" +
                "isAllGenerated=$isAllGenerated" +
                ")";
    }
}
